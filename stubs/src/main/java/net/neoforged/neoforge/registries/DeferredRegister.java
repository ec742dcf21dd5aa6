// Stands in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    public static Items createItems(String modId) { return new Items(modId); }

    public static class Items {
        private final String modId;
        private final List<Runnable> entries = new ArrayList<>();

        Items(String modId) { this.modId = modId; }

        @SuppressWarnings("unchecked")
        public <I extends Item> Supplier<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            ResourceLocation id = new ResourceLocation(modId, name);
            entries.add(() -> BuiltInRegistries.ITEM.register(id, factory.apply(new Item.Properties())));
            return () -> (I) BuiltInRegistries.ITEM.getOptional(id).get();
        }

        /**
         * Ignores modBus and registers immediately, unlike NeoForge, which waits for RegisterEvent
         * on that bus.
         */
        public void register(IEventBus modBus) { entries.forEach(Runnable::run); }
    }
}
