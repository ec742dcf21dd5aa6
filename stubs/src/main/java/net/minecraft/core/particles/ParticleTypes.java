// Stands in for Minecraft's ParticleTypes; a particle type is a name here.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String WAX_ON = "wax_on";
}
