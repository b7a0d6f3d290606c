// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: what an item use came to.
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
