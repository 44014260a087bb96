// Stand-in for the Bukkit API's org.bukkit.event.player.PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Holds only the player; Bukkit's also carries from and to locations.
 */
public class PlayerMoveEvent {
    private final Player player;

    public PlayerMoveEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
