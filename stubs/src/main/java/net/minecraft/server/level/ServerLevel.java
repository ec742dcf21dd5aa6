// Stands in for Minecraft's ServerLevel, keeping each particle type and count it sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<String> sentParticles = new ArrayList<>();

    public ServerLevel(MinecraftServer server) { super(server); }

    /**
     * Returns count here, where Minecraft returns how many players got the particles.
     */
    public int sendParticles(String type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        sentParticles.add(type + " x" + count);
        return count;
    }
}
