/*
 * Holds the mod's item register under protect_my_pets; golden_tag is built by GoldenTagItem's
 * constructor once ProtectMyPets attaches the register to the mod bus.
 */
package fox.mods.protect_my_pets.init;

import fox.mods.protect_my_pets.item.GoldenTagItem;

import java.util.function.Supplier;

import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("protect_my_pets");

    public static final Supplier<GoldenTagItem> GOLDEN_TAG = ITEMS.registerItem("golden_tag", GoldenTagItem::new);
}
