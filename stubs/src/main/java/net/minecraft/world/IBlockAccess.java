// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: what block queries read from.
package net.minecraft.world;

public interface IBlockAccess {
}
