/*
 * Turns config strings into the entity-type and tag sets that GoldenTagUtils.canHaveTag checks.
 * Bake replaces both sets each time ModConfiguration loads or reloads.
 */
package fox.mods.protect_my_pets.util;

import fox.mods.protect_my_pets.ProtectMyPets;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class TaggableEntityHelper {
    protected static final Set<EntityType<?>> DIRECT_TYPES = new HashSet<>();
    protected static final Set<TagKey<EntityType<?>>> TAGS = new HashSet<>();

    public static void bake(List<? extends String> rawList) {
        // Cleared first so entries removed from the config stop matching after a reload.
        DIRECT_TYPES.clear();
        TAGS.clear();

        for (String entry : rawList) {
            try {
                // Example: '#minecraft:villagers' becomes the tag minecraft:villagers, while
                // 'minecraft:pig' is looked up in the registry.
                if (entry.startsWith("#")) {
                    // Parse as a tag
                    ResourceLocation id = ResourceLocation.parse(entry.substring(1));
                    TAGS.add(TagKey.create(Registries.ENTITY_TYPE, id));
                } else {
                    // Parse as a direct registry ID
                    ResourceLocation id = ResourceLocation.parse(entry);
                    // Unknown registry names are skipped with no warning, unlike entries that fail
                    // to parse.
                    BuiltInRegistries.ENTITY_TYPE.getOptional(id).ifPresent(DIRECT_TYPES::add);
                }
            } catch (Exception e) {
                // A parse failure logs the entry and moves on to the next one.
                ProtectMyPets.LOGGER.warn("Invalid entity entry in taggableEntities config: {}", entry);
            }
        }
    }
}
