// Stands in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class Player extends Entity {
    public ItemStack mainHand = new ItemStack(Items.AIR, 0);
    public final List<String> shownMessages = new ArrayList<>();

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public ItemStack getMainHandItem() { return mainHand; }

    /**
     * Records the text, codes included, instead of sending it to the client.
     */
    public void displayClientMessage(Component message, boolean overlay) { shownMessages.add(message.getString()); }

    // As the server does on a right-click; the entity's own interaction passes unless cancelled.
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
        return event.isCanceled() ? event.getCancellationResult() : InteractionResult.PASS;
    }
}
