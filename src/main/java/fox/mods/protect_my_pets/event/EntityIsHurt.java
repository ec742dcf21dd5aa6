/*
 * Makes the golden tag absorb incoming damage. Untagged entities are left alone; for tagged ones
 * the hit is cancelled and taken from the tag's durability instead. When the damage reaches the
 * durability, the tag breaks and any excess is re-applied as generic damage.
 */
package fox.mods.protect_my_pets.event;

import fox.mods.protect_my_pets.util.GoldenTagUtils;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class EntityIsHurt {
    @SubscribeEvent
    public static void event(LivingIncomingDamageEvent event) {
        Entity entity = event.getEntity();
        if (!GoldenTagUtils.hasGoldenTag(entity)) return;
        double durability = GoldenTagUtils.getTagDurability(entity);
        double damage = event.getAmount();

        // Example: durability 50 and damage 80 leave 30, so the tag is removed and 30 generic
        // damage follows. Damage of exactly 50 leaves 0, so nothing is re-applied.
        if (durability <= damage) {
            double leftOverDamage = damage - durability;
            // The tag is removed first so the left-over damage is not absorbed by it again.
            GoldenTagUtils.removeTag(entity, false);
            // This hurt call fires the handler again, but hasGoldenTag is now false, so the damage
            // goes through.
            if (leftOverDamage > 0)
                entity.hurt(new DamageSource(entity.level().holderOrThrow(DamageTypes.GENERIC)), (float) leftOverDamage);
        } else {
            GoldenTagUtils.setTagDurability(entity, durability - damage);
        }
        // Cancelled in both branches, so the original hit never reaches the entity.
        event.setCanceled(true);
    }
}
