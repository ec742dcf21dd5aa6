// Stands in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public record Component(String text) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component translatable(String key, Object... args) { return new Component(String.format(LANGUAGE.getOrDefault(key, key), args)); }

    /**
     * The code goes into the text, unlike Minecraft's separate style.
     */
    public Component withStyle(ChatFormatting format) { return new Component(format + text); }

    public String getString() { return text; }
}
