// Stands in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<?> GENERIC = new ResourceKey<>(ResourceLocation.parse("generic"));
}
