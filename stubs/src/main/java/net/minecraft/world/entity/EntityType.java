// Stands in for Minecraft's EntityType.
package net.minecraft.world.entity;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.util.Scanner;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class EntityType<T extends Entity> {
    public static final EntityType<Entity> PIG = register("pig", "Pig");
    public static final EntityType<Entity> COW = register("cow", "Cow");
    public static final EntityType<Entity> VILLAGER = register("villager", "Villager");
    public static final EntityType<Entity> ZOMBIE = register("zombie", "Zombie");
    public static final EntityType<Entity> PLAYER = register("player", "Player");

    private final ResourceLocation id;
    final String name;

    private EntityType(ResourceLocation id, String name) {
        this.id = id;
        this.name = name;
    }

    private static EntityType<Entity> register(String path, String name) {
        ResourceLocation id = ResourceLocation.parse(path);
        return BuiltInRegistries.ENTITY_TYPE.register(id, new EntityType<>(id, name));
    }

    // Reads data/<namespace>/tags/entity_type/<path>.json on the class path.
    public boolean is(TagKey<EntityType<?>> tag) {
        ResourceLocation location = tag.location();
        // Reread on every call; Minecraft loads tags once with the data packs.
        InputStream in = EntityType.class.getResourceAsStream("/data/" + location.namespace() + "/tags/entity_type/" + location.path() + ".json");
        if (in == null) return false;
        try (Scanner file = new Scanner(in).useDelimiter("\\A")) {
            // Matches only plain ids in values; Minecraft also resolves nested #tags and optional
            // entries.
            return JsonParser.parseString(file.next()).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(id.toString()));
        }
    }
}
