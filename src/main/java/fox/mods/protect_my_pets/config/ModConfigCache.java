/*
 * Static copies of two config values, refreshed by loadCache whenever ModConfiguration loads or
 * reloads.
 */
package fox.mods.protect_my_pets.config;

public class ModConfigCache {
    public static boolean showParticles;
    public static double goldenTagDurability;

    public static void loadCache() {
        showParticles = ModConfiguration.showParticles;
        goldenTagDurability = ModConfiguration.goldenTagDurability;
    }
}
