// Stands in for Minecraft's Level; one with no server is the client's.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;

public class Level {
    private final MinecraftServer server;

    public Level(MinecraftServer server) { this.server = server; }

    public boolean isClientSide() { return server == null; }

    public MinecraftServer getServer() { return server; }

    // Holders are their keys here.
    public <T> ResourceKey<T> holderOrThrow(ResourceKey<T> key) { return key; }
}
