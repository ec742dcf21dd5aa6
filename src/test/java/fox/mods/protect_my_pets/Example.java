/*
 * Runs the mod through the stubs as a scripted session. rightClick and hurt post the bus events
 * the game would, so the mod's handlers decide the results. The constructor looks golden_tag up in
 * the item registry, so the mod must be loaded before any instance exists, as main does. print
 * dumps each step's shown messages, the pig's persistent data, its health and the sent particles,
 * then clears the message and particle logs. ProtectMyPetsTest extends the class to reuse these
 * fixtures.
 */
package fox.mods.protect_my_pets;

import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.ModLoader;

// Does what the game would: a server, a player holding two Golden Tags, and a pig.
public class Example {
    MinecraftServer server = new MinecraftServer();
    ServerLevel level = new ServerLevel(server);
    Player player = new Player(level);
    Entity pig = new Entity(EntityType.PIG, level);

    Example() {
        server.getPlayerList().placeNewPlayer(player);
        // Two, so the second tagging in play still has one left after the first uses one up.
        player.mainHand = give("protect_my_pets:golden_tag", 2);
    }

    static ItemStack give(String id, int count) {
        // get() throws if the id is not registered yet.
        return new ItemStack(BuiltInRegistries.ITEM.getOptional(ResourceLocation.parse(id)).get(), count);
    }

    InteractionResult rightClick(Entity target) {
        // SUCCESS only when a handler cancels the event with that result; otherwise PASS.
        return player.interactOn(target, InteractionHand.MAIN_HAND);
    }

    void hurt(float amount) {
        pig.hurt(new DamageSource(level.holderOrThrow(DamageTypes.GENERIC)), amount);
    }

    // Loads the mod from the game directory run/, then plays the pig's Golden Tag through.
    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of("run"));
        new Example().play();
    }

    void play() {
        // Same stack object, so the tag used up by the first right-click stays used up when the
        // stack goes back in the hand.
        ItemStack goldenTags = player.mainHand;
        print("Right-click the pig with 2 Golden Tags: " + rightClick(pig));
        player.mainHand = new ItemStack(Items.AIR, 0);
        player.shiftKeyDown = true;
        print("Sneak, right-click it with an empty hand: " + rightClick(pig));
        hurt(30);
        print("The pig is hurt by 30");
        // This is more than the tag has left, so it breaks and the pig takes the 5 over.
        hurt((float) pig.getPersistentData().getDouble("golden_tag_durability") + 5);
        print("The pig is hurt by its durability + 5");
        player.mainHand = goldenTags;
        player.shiftKeyDown = false;
        print("Right-click it with the second tag: " + rightClick(pig));
        pig.tick();
        print("The pig ticks");
        player.mainHand = give("minecraft:shears", 1);
        player.shiftKeyDown = true;
        print("Sneak, right-click it with shears: " + rightClick(pig));
    }

    void print(String what) {
        System.out.println("> " + what);
        // Drops each section sign and the code character after it, so "§aHi" prints as Hi.
        player.shownMessages.forEach(message -> System.out.println("  player is shown: " + message.replaceAll("\u00a7.", "")));
        System.out.println("  pig: " + pig.getPersistentData() + ", health " + pig.health + "; particles: " + level.sentParticles);
        player.shownMessages.clear();
        level.sentParticles.clear();
    }
}
