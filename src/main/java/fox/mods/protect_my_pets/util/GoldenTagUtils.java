package fox.mods.protect_my_pets.util;

import fox.mods.protect_my_pets.config.ModConfigCache;
import fox.mods.protect_my_pets.config.ModConfiguration;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

public class GoldenTagUtils {
    /**
     * False: Entity does not have a tag or is not able to have one.
     */
    public static boolean hasGoldenTag(Entity entity) {
        if (!canHaveTag(entity)) return false;
        // Missing key reads as false, so entities never tagged need no setup.
        return entity.getPersistentData().getBoolean("golden_tag");
    }

    public static boolean canHaveTag(Entity entity) {
        EntityType<?> type = entity.getType();

        // Direct entry ("minecraft:pig")
        if (TaggableEntityHelper.DIRECT_TYPES.contains(type)) return true;

        // Tag entry ("#minecraft:villagers")
        for (TagKey<EntityType<?>> tag : TaggableEntityHelper.TAGS) {
            // A type matching several configured tags stops at the first match.
            if (type.is(tag)) return true;
        }

        return false;
    }

    public static double getTagDurability(Entity entity) {
        if (!hasGoldenTag(entity)) return 0.0;
        // Returns 0 for untagged entities, which EntityIsHurt never reaches.
        return entity.getPersistentData().getDouble("golden_tag_durability");
    }

    /**
     * An amount that is equal or below 0 will have no effect.
     * @param entity Existing entity
     * @param amount A amount higher then 0. But less then the configured max tag durability.
     */
    public static void setTagDurability(Entity entity, double amount) {
        // Values above the configured maximum or at or below 0 are silently dropped and the old
        // durability stays.
        if (amount > ModConfiguration.goldenTagDurability) return;
        if (amount <= 0) return;

        entity.getPersistentData().putDouble("golden_tag_durability", amount);
    }

    /**
     * Sends a message to the specified player with the amount this tag has before breaking.
     * This would be the same as {@link #getTagDurability(Entity)}
     * @param entity The entity with the tag.
     * @param player A existing player.
     */
    public static void showTagDurability(Entity entity, Player player) {
        if (!hasGoldenTag(entity)) return;
        if (!player.isShiftKeyDown()) return;
        if (player.getMainHandItem().getItem() != Items.AIR) return;

        // Send message
        player.displayClientMessage(
                Component.translatable("protect_my_pets.show_tag_durability",
                    ChatFormatting.GOLD.toString() + entity.getDisplayName().getString() + ChatFormatting.WHITE.toString(),
                    ChatFormatting.GOLD.toString() + (int) getTagDurability(entity) + ChatFormatting.WHITE.toString()), true);
    }

    /**
     * Null: Entity does not have a tag, or the owner is not online.
     * @param entity The entity with a golden tag.
     * @return A existing player who owns the golden tag. Null if {@link #hasGoldenTag(Entity)} is false.
     */
    public static Player getTagOwner(Entity entity) {
        if (!hasGoldenTag(entity)) return null;

        // Resources
        final MinecraftServer server = entity.getServer();

        // Get tag owner
        final String ownerUUIDString = entity.getPersistentData().getString("golden_tag_owner");
        UUID ownerUUID;
        try {
            // An empty or malformed owner string yields null instead of an exception.
            ownerUUID = UUID.fromString(ownerUUIDString);
        } catch (Exception ignored) { return null; }

        // Null if the owner is offline
        return server.getPlayerList().getPlayer(ownerUUID);
    }

    /**
     * Removes the golden tag from the entity and resets it's durability cache.
     * @param entity Existing entity
     * @param withShears Shears remove it silently.
     */
    public static void removeTag(Entity entity, boolean withShears) {
        if (!hasGoldenTag(entity)) return;
        // Owner is read before the owner string is cleared below.
        final Player owner = getTagOwner(entity);
        entity.getPersistentData().putBoolean("golden_tag", false);
        entity.getPersistentData().putString("golden_tag_owner", "");
        // Durability is set back to 1000, which is skipped when the configured maximum is below
        // 1000.
        setTagDurability(entity, 1000);

        // Send message
        if (!withShears && owner != null) {
            // The broken message goes only to an online owner and never when shears were used.
            owner.displayClientMessage(
                Component.translatable("protect_my_pets.tag_broken",
                        ChatFormatting.GOLD.toString() + entity.getDisplayName().getString() + ChatFormatting.RED.toString()
                ).withStyle(ChatFormatting.RED), true);
        }
    }

    /**
     * Attempts to add tag the target entity.
     * Does nothing if {@link #canHaveTag(Entity)} is false.
     * @param entity The entity to be targeted
     * @param player The player who is adding the tag
     */
    public static void addTag(Entity entity, Player player) {
        if (!canHaveTag(entity)) return;
        // Prevents using up a second tag on an entity already tagged.
        if (hasGoldenTag(entity)) return;

        // Update data
        player.getMainHandItem().shrink(1);
        entity.getPersistentData().putBoolean("golden_tag", true);
        // Starts at the configured full durability, taken from the cache.
        entity.getPersistentData().putDouble("golden_tag_durability", ModConfigCache.goldenTagDurability);
        entity.getPersistentData().putString("golden_tag_owner", player.getUUID().toString());

        // Send message
        player.displayClientMessage(
                Component.translatable("protect_my_pets.add_tag",
                    ChatFormatting.GOLD.toString() + entity.getDisplayName().getString() + ChatFormatting.GREEN.toString()
                ).withStyle(ChatFormatting.GREEN), true);

        // Send particles
        if (entity.level() instanceof ServerLevel serverLevel && ModConfigCache.showParticles) {
            // A burst of 10 particles marks the moment the tag is applied.
            serverLevel.sendParticles(
                    ParticleTypes.WAX_ON,
                    entity.getX(), entity.getY(), entity.getZ(),
                    10, 0.5, 0.5, 0.5, 1);
        }
    }
}
