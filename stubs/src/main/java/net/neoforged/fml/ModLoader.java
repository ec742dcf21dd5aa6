// Stands in for NeoForge's mod loader (FML).
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.NeoForge;

public class ModLoader {
    private static final List<ModContainer> MODS = new ArrayList<>();
    private static Path configDir;

    // Loads the mods whose META-INF/neoforge.mods.toml is on the class path.
    public static void load(Path gameDir) throws Exception {
        configDir = gameDir.resolve("config");
        // The game's bootstrap: vanilla entries register as their classes load.
        Class.forName(EntityType.class.getName());
        Class.forName(Items.class.getName());
        ClassLoader loader = ModLoader.class.getClassLoader();
        // The toml's contents are not read; every class under that root is scanned.
        for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            IEventBus modBus = BusBuilder.builder().build();
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (mod != null) {
                    ModContainer container = new ModContainer(mod.value(), modBus, new ArrayList<>());
                    type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
                    // Loading fails here when a mod lacks assets/<id>/lang/en_us.json, which the
                    // game does not require.
                    Component.LANGUAGE.putAll(new Gson().fromJson(Files.readString(root.resolve("assets/" + mod.value() + "/lang/en_us.json")), Map.class));
                    MODS.add(container);
                }
                if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        readConfigs(ModConfigEvent.Loading::new);
    }

    // As the game's config watcher does.
    public static void reloadConfigs() { readConfigs(ModConfigEvent.Reloading::new); }

    private static void readConfigs(Function<ModConfig, Event> event) {
        for (ModContainer mod : MODS) {
            for (ModConfig config : mod.configs()) {
                // A missing file reads as empty, so each value gives its default; NeoForge writes
                // a default file instead.
                config.getSpec().acceptConfig(new TomlParser().parse(configDir.resolve(config.getFileName()), FileNotFoundAction.READ_NOTHING));
                mod.modBus().post(event.apply(config));
            }
        }
    }
}
