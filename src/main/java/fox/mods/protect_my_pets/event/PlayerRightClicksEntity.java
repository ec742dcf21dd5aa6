package fox.mods.protect_my_pets.event;

import fox.mods.protect_my_pets.init.ModItems;
import fox.mods.protect_my_pets.util.GoldenTagUtils;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class PlayerRightClicksEntity {
    @SubscribeEvent
    public static void event(PlayerInteractEvent.EntityInteract event) {
        // Tag data is kept in persistent entity data on the server only.
        if (event.getLevel().isClientSide()) return; // Server Logic
        // The event fires once per hand; without this each click would run twice.
        if (event.getHand() != InteractionHand.MAIN_HAND) return; // Make sure this isn't reading two hands in one check.

        // Setup objects
        final Entity entity = event.getTarget();
        final Player player = event.getEntity();

        // Non-taggable entities keep their normal interaction.
        if (!GoldenTagUtils.canHaveTag(entity)) return;
        final boolean entityHasGoldenTag = GoldenTagUtils.hasGoldenTag(entity);
        final Item itemInHand = player.getMainHandItem().getItem();

        if (entityHasGoldenTag) {
            // Player must be sneaking for logic below to work
            if (!player.isShiftKeyDown()) return;

            // Cancelling stops the entity's own interaction, such as trading or mounting.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);

            // An empty hand shows durability; shears remove the tag silently; any other item still
            // cancels and does nothing.
            if (itemInHand == Items.AIR) {
                // Show tag durability.
                GoldenTagUtils.showTagDurability(entity, player);
            } else if (itemInHand == Items.SHEARS) {
                // Removed tag. Used shears.
                GoldenTagUtils.removeTag(entity, true);
            }
        } else if (itemInHand == ModItems.GOLDEN_TAG.get()) {
            // Cancel events since we're using this.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);

            // Entity does not have a tag, but the player is holding the Golden Tag.
            GoldenTagUtils.addTag(entity, player);
        }
    }
}
