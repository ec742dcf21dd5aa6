/*
 * On every pre-tick of a tagged entity, emits wax particles around it on the server when particles
 * are enabled in the cached config.
 */
package fox.mods.protect_my_pets.event;

import fox.mods.protect_my_pets.config.ModConfigCache;
import fox.mods.protect_my_pets.util.GoldenTagUtils;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class EntityTickUpdate {
    @SubscribeEvent
    public static void event(EntityTickEvent.Pre event) {
        Entity entity = event.getEntity();
        // Untagged entities return here, before the level or config are checked.
        if (!GoldenTagUtils.hasGoldenTag(entity)) return;

        // Particles!
        if (entity.level() instanceof ServerLevel serverLevel && ModConfigCache.showParticles) {
            // Sends two particles per tick, offset up to 0.5 blocks on each axis at speed 1;
            // sending from the server lets nearby clients see them.
            serverLevel.sendParticles(
                    ParticleTypes.WAX_ON,
                    entity.getX(), entity.getY(), entity.getZ(),
                    2, 0.5, 0.5, 0.5, 1);
        }
    }
}
