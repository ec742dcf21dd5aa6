/*
 * Checks the mod end to end through Example's fixtures. Before any test runs, a temporary game
 * directory gets a config that names a pig, an entity tag and an invalid id, with durability 200
 * and particles on, and the mod is loaded from it. Each test gets its own server, player with two
 * tags and pig, but the mod's config is static. Tests that call configure therefore put ENTITIES
 * and particles back before they end. configure rewrites the file and posts a reload, as the
 * game's config watcher would.
 */
package fox.mods.protect_my_pets;

import static org.junit.jupiter.api.Assertions.*;

import fox.mods.protect_my_pets.config.ModConfigCache;
import fox.mods.protect_my_pets.config.ModConfiguration;
import fox.mods.protect_my_pets.item.GoldenTagItem;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProtectMyPetsTest extends Example {
    static final String ENTITIES = "\"minecraft:pig\", \"#test:farm\", \"Not An Id!\"";
    @TempDir
    static Path gameDir;
    /**
     * The pig's own data object, so later reads see whatever the mod wrote to it.
     */
    CompoundTag tag = pig.getPersistentData();

    @BeforeAll
    static void loadMod() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // Written before load, which reads it through the Loading event.
        configure(ENTITIES, true);
        ModLoader.load(gameDir);
    }

    static void configure(String entities, boolean particles) throws Exception {
        Files.writeString(gameDir.resolve("config/protect_my_pets-common.toml"),
                "taggableEntities = [" + entities + "]\ngoldenTagDurability = 200.0\nshowParticles = " + particles);
        ModLoader.reloadConfigs();
    }

    void tagPig() {
        rightClick(pig);
        // Drops the protection message so a test sees only what follows.
        player.shownMessages.clear();
    }

    @Test
    void loadingRegistersTheGoldenTagAndReadsTheConfig() {
        assertInstanceOf(GoldenTagItem.class, player.mainHand.getItem());
        // The invalid id stays in the list, so the list's element validator accepted it.
        assertEquals(List.of("minecraft:pig", "#test:farm", "Not An Id!"), ModConfiguration.taggableEntities);
        assertEquals(200.0, ModConfigCache.goldenTagDurability);
    }

    @Test
    void settingsNameTheTaggableEntitiesAndAReloadChangesThem() throws Exception {
        // A cow is taggable only through #test:farm, which is read from that tag's JSON on the
        // class path.
        assertEquals(InteractionResult.SUCCESS, rightClick(new Entity(EntityType.COW, level)));
        configure("\"#test:farm\"", true);
        // With only the tag listed, the pig is refused.
        assertEquals(InteractionResult.PASS, rightClick(pig));
        configure(ENTITIES, true);
    }

    @Test
    void aRightClickTagsATaggableEntityOnTheServerOnce() {
        assertEquals(InteractionResult.SUCCESS, rightClick(pig));
        assertEquals(200.0, tag.getDouble("golden_tag_durability"));
        assertEquals(player.getUUID().toString(), tag.getString("golden_tag_owner"));
        // §a is green and §6 is gold: green text with the pig's name in gold.
        assertEquals(List.of("\u00a7a\u00a76Pig\u00a7a is now protected by a Golden Tag."), player.shownMessages);
        // No tag for a tagged pig, a zombie, or on the client.
        Level client = new Level(null);
        Player clientPlayer = new Player(client);
        // Shares the stack, so the count checked below covers all three refusals.
        clientPlayer.mainHand = player.mainHand;
        assertEquals(InteractionResult.PASS, rightClick(pig));
        assertEquals(InteractionResult.PASS, rightClick(new Entity(EntityType.ZOMBIE, level)));
        assertEquals(InteractionResult.PASS, clientPlayer.interactOn(new Entity(EntityType.PIG, client), InteractionHand.MAIN_HAND));
        // Only the first tagging used a tag: 2 − 1 = 1.
        assertEquals(1, player.mainHand.getCount());
    }

    @Test
    void sneakingWithAnEmptyHandShowsTheDurability() {
        tagPig();
        player.mainHand = new ItemStack(Items.AIR, 0);
        assertEquals(InteractionResult.PASS, rightClick(pig));
        player.shiftKeyDown = true;
        assertEquals(InteractionResult.SUCCESS, rightClick(pig));
        assertEquals(List.of("\u00a76Pig\u00a7f's Golden Tag has \u00a76200\u00a7f durability left."), player.shownMessages);
    }

    @Test
    void sneakingWithShearsRemovesTheTagSilently() {
        tagPig();
        player.mainHand = new ItemStack(Items.SHEARS, 1);
        player.shiftKeyDown = true;
        assertEquals(InteractionResult.SUCCESS, rightClick(pig));
        // A missing key also reads as false, so this holds whether the tag is removed or set to
        // false.
        assertFalse(tag.getBoolean("golden_tag"));
        assertEquals(List.of(), player.shownMessages);
    }

    @Test
    void theTagAbsorbsDamageUntilItBreaks() {
        tagPig();
        hurt(50);
        // The whole 50 went to the tag: health stays 10 and durability drops to 200 − 50 = 150.
        assertEquals(10, pig.health);
        assertEquals(150.0, tag.getDouble("golden_tag_durability"));
        // 153 is 3 more than the 150 left, so the tag breaks and health drops to 10 − 3 = 7.
        hurt(153);
        assertFalse(tag.getBoolean("golden_tag"));
        assertEquals(7, pig.health);
        assertEquals(List.of("\u00a7cThe Golden Tag of \u00a76Pig\u00a7c broke!"), player.shownMessages);
        // Equal damage only removes the tag; an offline owner is told nothing.
        tagPig();
        server.getPlayerList().remove(player);
        hurt(200);
        assertFalse(tag.getBoolean("golden_tag"));
        assertEquals(7, pig.health);
        assertEquals(List.of(), player.shownMessages);
    }

    @Test
    void taggedEntitiesSendParticlesEachTickWhileTheSettingIsOn() throws Exception {
        rightClick(pig);
        pig.tick();
        new Entity(EntityType.ZOMBIE, level).tick();
        assertEquals(List.of("wax_on x10", "wax_on x2"), level.sentParticles);
        configure(ENTITIES, false);
        pig.tick();
        // Still the two from before: with particles off, the pig's tick sent none.
        assertEquals(2, level.sentParticles.size());
        configure(ENTITIES, true);
    }
}
