// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: what the world updates every tick.
package net.minecraft.util;

public interface ITickable {

    void func_73660_a();
}
