// Stands in for Minecraft's Entity, with a living one's health and NeoForge's persistent data.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class Entity {
    public float health = 10;
    public boolean shiftKeyDown;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }

    public Level level() { return level; }

    public MinecraftServer getServer() { return level.getServer(); }

    public UUID getUUID() { return uuid; }

    public CompoundTag getPersistentData() { return persistentData; }

    public Component getDisplayName() { return new Component(type.name); }

    /**
     * Always 0 here, not a position.
     */
    public double getX() { return 0; }

    public double getY() { return 0; }

    public double getZ() { return 0; }

    public boolean isShiftKeyDown() { return shiftKeyDown; }

    public boolean hurt(DamageSource source, float amount) {
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, amount));
        // Health can go below 0 and nothing dies, unlike in Minecraft.
        if (!event.isCanceled()) health -= event.getAmount();
        return !event.isCanceled();
    }

    /**
     * Posts only Pre; NeoForge also posts Post after the tick.
     */
    public void tick() { NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(this)); }
}
