/*
 * Defines the mod's config spec with three values. On a config load or reload, it copies them into
 * public static fields, refreshes ModConfigCache and rebuilds the taggable entity lookup. Every
 * value must be defined on BUILDER before SPEC is built, so the order of the static field
 * declarations matters. Both handlers ignore events for other specs. They run the same steps in
 * the same order: copy the fields, load the cache, then bake.
 */
package fox.mods.protect_my_pets.config;

import fox.mods.protect_my_pets.util.TaggableEntityHelper;

import java.util.List;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = "protect_my_pets", bus = EventBusSubscriber.Bus.MOD)
public class ModConfiguration {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Each list element passes validation only if it is a String; any other type is rejected.
     */
    private static boolean validateEntityEntry(final Object obj) { return obj instanceof String; }
    /**
     * An empty list is allowed. The defaults mix a '#'-prefixed entity tag with plain registry
     * names, which TaggableEntityHelper.bake later tells apart.
     */
    private static final ModConfigSpec.ConfigValue<List<? extends String>> TAGGABLE_ENTITIES = BUILDER
            .comment(" A list of tags or registry names of the entities that players can add the Golden Tag to.")
            .defineListAllowEmpty("taggableEntities",
                    List.of(
                            // Villagers
                            "#minecraft:villagers",
                            // Livestock & Domestic
                            "minecraft:cow", "minecraft:sheep", "minecraft:pig", "minecraft:chicken",
                            "minecraft:horse", "minecraft:donkey", "minecraft:mule", "minecraft:llama",
                            "minecraft:cat", "minecraft:wolf", "minecraft:fox", "minecraft:rabbit",
                            // Neutral & Passive
                            "minecraft:goat", "minecraft:bee", "minecraft:zombie_horse", "minecraft:trader_llama",
                            "minecraft:allay", "minecraft:axolotl", "minecraft:dolphin",
                            "minecraft:squid", "minecraft:glow_squid", "minecraft:turtle", "minecraft:frog"
                    ),
                    ModConfiguration::validateEntityEntry
            );

    /**
     * Defaults to 1000, and the spec holds the value to the range 100 to 3000.
     */
    private static final ModConfigSpec.DoubleValue GOLDEN_TAG_DURABILITY = BUILDER
            .comment(" Durability the Golden Tag has before it breaks.")
            .defineInRange("goldenTagDurability",1000.0, 100.0, 3000.0);

    private static final ModConfigSpec.BooleanValue SHOW_PARTICLES = BUILDER
            .comment(" If entities with the Golden Tag should emit particles.")
            .define("showParticles", true);

    /**
     * Built after all three values are defined on BUILDER, so all of them belong to this spec.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    // Plain old Java data we copy from the config for other mod classes to consume.
    public static List<? extends String> taggableEntities;
    public static double goldenTagDurability;
    public static boolean showParticles;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent.Loading event) {
        // The spec check skips load events fired for any other config of the mod.
        if (event.getConfig().getSpec() != SPEC) return;
        // These fields must be set before loadCache, because it reads showParticles and
        // goldenTagDurability from them.
        taggableEntities = TAGGABLE_ENTITIES.get();
        goldenTagDurability = GOLDEN_TAG_DURABILITY.get();
        showParticles = SHOW_PARTICLES.get();

        // Load cache after configuration has loaded fully.
        ModConfigCache.loadCache();

        // Bake
        TaggableEntityHelper.bake(taggableEntities);
    }

    @SubscribeEvent
    static void onReload(final ModConfigEvent.Reloading event) {
        // Repeats the onLoad steps so an edited config takes effect. Bake clears the previous
        // entity sets before refilling them.
        if (event.getConfig().getSpec() != SPEC) return;
        taggableEntities = TAGGABLE_ENTITIES.get();
        goldenTagDurability = GOLDEN_TAG_DURABILITY.get();
        showParticles = SHOW_PARTICLES.get();

        // Load cache after configuration has loaded fully.
        ModConfigCache.loadCache();

        // Bake
        TaggableEntityHelper.bake(taggableEntities);
    }
}
