// Stands in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return count > 0 ? item : Items.AIR; }

    public int getCount() { return count; }

    public void shrink(int amount) { count -= amount; }
}
