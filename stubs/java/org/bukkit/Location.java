// Stand-in for the Bukkit API's org.bukkit.Location: the block it lies in and the direction it faces.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
    private final Block block;
    private final double directionX;
    private final double directionY;
    private final double directionZ;

    public Location(Block block, double directionX, double directionY, double directionZ) {
        this.block = block;
        this.directionX = directionX;
        this.directionY = directionY;
        this.directionZ = directionZ;
    }

    public Block getBlock() {
        return block;
    }

    public Vector getDirection() {
        return new Vector(directionX, directionY, directionZ);
    }
}
