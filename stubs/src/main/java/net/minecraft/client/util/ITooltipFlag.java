// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: whether a tooltip shows advanced details.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
