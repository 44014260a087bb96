// Stand-in for the Bukkit API's org.bukkit.Material: a few of its names.
package org.bukkit;

public enum Material {
    STONE,
    LIGHT_WEIGHTED_PRESSURE_PLATE,
    HEAVY_WEIGHTED_PRESSURE_PLATE
}
