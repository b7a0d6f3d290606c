// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: the position of a block cell.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos {

    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The neighbouring cell on that side; for example, UP of y 64 is y 65. */
    public BlockPos func_177972_a(EnumFacing facing) {
        return new BlockPos(x + facing.offsetX, y + facing.offsetY, z + facing.offsetZ);
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BlockPos)) return false;
        BlockPos pos = (BlockPos) other;
        return x == pos.x && y == pos.y && z == pos.z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return x + ", " + y + ", " + z; }
}
