// Stands in for NeoForge's LivingIncomingDamageEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingIncomingDamageEvent extends Event implements ICancellableEvent {
    private final Entity entity;
    /**
     * Has no setAmount, unlike NeoForge's, so handlers cannot change it.
     */
    private final float amount;

    public LivingIncomingDamageEvent(Entity entity, float amount) {
        this.entity = entity;
        this.amount = amount;
    }

    public Entity getEntity() { return entity; }

    public float getAmount() { return amount; }
}
