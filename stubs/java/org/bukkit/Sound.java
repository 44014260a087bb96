// Stand-in for the Bukkit API's org.bukkit.Sound: a few of its names.
package org.bukkit;

public enum Sound {
    ENTITY_BAT_TAKEOFF,
    ENTITY_ENDER_DRAGON_FLAP,
    BLOCK_PISTON_EXTEND
}
