// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: the potion item.
package net.minecraft.item;

public class ItemPotion extends Item {
}
