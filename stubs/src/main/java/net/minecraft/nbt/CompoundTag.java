// Stands in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean getBoolean(String key) { return (Boolean) tags.getOrDefault(key, false); }

    /**
     * A value of another type throws here; Minecraft's converts any number and gives 0 otherwise.
     */
    public double getDouble(String key) { return (Double) tags.getOrDefault(key, 0.0); }

    public String getString(String key) { return (String) tags.getOrDefault(key, ""); }

    public void putBoolean(String key, boolean value) { tags.put(key, value); }

    public void putDouble(String key, double value) { tags.put(key, value); }

    public void putString(String key, String value) { tags.put(key, value); }

    @Override
    public String toString() { return tags.toString(); }
}
