/*
 * Golden tag item that forces rare rarity and stacks of 64 onto the given properties.
 */
package fox.mods.protect_my_pets.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenTagItem extends Item {
    public GoldenTagItem(Properties pProperties) {
        super(pProperties.rarity(Rarity.RARE).stacksTo(64));
    }
}
