// Stand-in for the Bukkit API's org.bukkit.entity.Player: holds what it is given.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.util.Vector;

public class Player {
    private final Location location;
    private final List<String> permissions;
    private Vector velocity;
    private Sound sound;
    private float fallDistance;

    public Player(Location location, List<String> permissions) {
        this.location = location;
        this.permissions = permissions;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Only the listed names count; Bukkit also grants permissions through operator status and
     * declared defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        this.sound = sound;
    }

    public void setFallDistance(float fallDistance) {
        this.fallDistance = fallDistance;
    }

    public String toString() {
        return "velocity " + velocity + ", sound " + sound + ", fall distance " + fallDistance;
    }
}
