// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: events of a player's actions.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.item.ItemStack;

public class PlayerEvent {

    /** Posted when a player takes a crafting result; the result may still be changed. */
    public static class ItemCraftedEvent extends PlayerEvent {

        public final ItemStack crafting;

        public ItemCraftedEvent(ItemStack crafting) {
            this.crafting = crafting;
        }
    }
}
