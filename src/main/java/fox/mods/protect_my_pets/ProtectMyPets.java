/*
 * Entry point the mod loader builds with the mod's event bus and container: it attaches the item
 * register to that bus so the Golden Tag gets registered, and registers the common config spec.
 */
package fox.mods.protect_my_pets;

import fox.mods.protect_my_pets.config.ModConfiguration;
import fox.mods.protect_my_pets.init.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("protect_my_pets")
public class ProtectMyPets {
    public static final Logger LOGGER = LoggerFactory.getLogger(ProtectMyPets.class);

    public ProtectMyPets(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.ITEMS.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, ModConfiguration.SPEC);
    }
}
