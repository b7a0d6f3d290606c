// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: an entity with a position in the world.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;

public class Entity {

    public double posX;
    public double posY;
    public double posZ;

    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    /** The block cell the entity stands in; for example, y 64.5 lies in the cell at y 64. */
    public BlockPos getPosition() {
        return new BlockPos((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ));
    }
}
