// Stands in for NeoForge's ModConfigSpec, read from a TOML file.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.UnmodifiableConfig;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ModConfigSpec {
    private UnmodifiableConfig config = Config.inMemory();

    public void acceptConfig(UnmodifiableConfig config) { this.config = config; }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        /**
         * Ignored here; NeoForge writes the comment into the config file.
         */
        public Builder comment(String comment) { return this; }

        // List elements that the validator refuses are dropped.
        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return new ConfigValue<>(() -> spec.config.get(path) instanceof List<?> list ? (List<T>) list.stream().filter(elementValidator).toList() : defaultValue);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return new DoubleValue(() -> spec.config.get(path) instanceof Number n ? Math.max(min, Math.min(max, n.doubleValue())) : defaultValue);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(() -> spec.config.get(path) instanceof Boolean b ? b : defaultValue);
        }

        public ModConfigSpec build() { return spec; }
    }

    // A value missing from the file or of the wrong type gives its default.
    public static class ConfigValue<T> implements Supplier<T> {
        private final Supplier<T> value;

        ConfigValue(Supplier<T> value) { this.value = value; }

        @Override
        public T get() { return value.get(); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(Supplier<Double> value) { super(value); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Supplier<Boolean> value) { super(value); }
    }
}
