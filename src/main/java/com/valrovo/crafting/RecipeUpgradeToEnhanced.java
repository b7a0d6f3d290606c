/*
 * Turns two regular snares into one new enhanced snare with no NBT. The match counts non-empty
 * slots, not items, and rejects any grid holding anything else. So two snare stacks match whatever
 * their sizes, and one item is then taken from each.
 */
package com.valrovo.crafting;

import com.valrovo.init.ModItems;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Exactly two slots of regular snares (anywhere in the grid) -> one enhanced
 * snare. One snare is taken from each slot; no NBT carries over.
 */
public class RecipeUpgradeToEnhanced extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
        int snareSlots = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack.func_190926_b()) continue;
            // Regular snares with any poison count qualify, and their counters do not carry over.
            if (!SnareCraftHelper.isRegularSnare(stack)) return false;
            snareSlots++;
        }
        // One or three snare slots fail, and so does a single slot holding a stack of 2, since
        // slots are counted.
        return snareSlots == 2;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        // A new stack, so nothing from the input snares' NBT reaches the result.
        return new ItemStack(ModItems.ENHANCED_SNARE, 1);
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // Two cells are the fewest that can hold two separate snare slots.
        return width * height >= 2;
    }

    @Override
    public ItemStack func_77571_b() {
        return new ItemStack(ModItems.ENHANCED_SNARE, 1);
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        NonNullList<ItemStack> remaining =
                NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        // Consume one item per non-empty slot and hand back the rest of the stack.
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack s = inv.func_70301_a(i);
            if (s.func_190926_b()) continue;
            inv.func_70299_a(i, ItemStack.field_190927_a);
            if (s.func_190916_E() > 1) {
                ItemStack keep = s.func_77946_l();
                keep.func_190920_e(s.func_190916_E() - 1);
                remaining.set(i, keep);
            }
        }
        return remaining;
    }

    @Override
    public boolean func_192399_d() {
        return true;
    }
}
