// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a crafting grid of slots that a caller fills.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {

    private final ItemStack[] slots;

    public InventoryCrafting(int width, int height) {
        this.slots = new ItemStack[width * height];
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    public int func_70302_i_() {
        return slots.length;
    }

    /** The stack in the slot; a slot outside the grid reads empty. */
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < slots.length ? slots[index] : ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack) {
        slots[index] = stack;
    }
}
