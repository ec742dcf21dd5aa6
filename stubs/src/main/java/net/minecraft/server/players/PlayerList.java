// Stands in for Minecraft's PlayerList.
package net.minecraft.server.players;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class PlayerList {
    private final Map<UUID, Player> players = new HashMap<>();

    public void placeNewPlayer(Player player) { players.put(player.getUUID(), player); }

    public void remove(Player player) { players.remove(player.getUUID()); }

    public Player getPlayer(UUID id) { return players.get(id); }
}
