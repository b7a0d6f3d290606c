/*
 * Supplies the shared matching and counting for the modifier recipes. A grid matches when exactly
 * one target snare sits among nothing but valid modifiers and its counter is below cap(). The
 * result copies the snare's NBT, keeps its stack size and raises the counter by the number of
 * modifier items used: the least of the room left under the cap, the modifier items present, and
 * maxConsume. func_179532_b computes that same number again from the grid and takes exactly that
 * many modifier items.
 */
package com.valrovo.crafting;

import com.valrovo.util.SnareTags;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Shared logic for modifier recipes: exactly one snare of this line plus
 * modifiers, each modifier item adding +1 to an NBT counter up to a cap.
 * Only as many modifier items as needed to reach the cap are consumed.
 */
public abstract class RecipeSnareModifierBase extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

    protected abstract boolean isTargetSnare(ItemStack stack);
    protected abstract boolean isValidModifier(ItemStack stack);
    /** NBT key of the counter this recipe increments. */
    protected abstract String countKey();
    /** Maximum value of the counter. */
    protected abstract int cap();
    protected abstract Item resultItem();

    /**
     * Upper bound on how many modifier units to consume per craft; unlimited
     * by default.
     */
    protected int maxConsume(InventoryCrafting inv) {
        return Integer.MAX_VALUE;
    }

    /**
     * Returns the slot only when exactly one slot holds a target snare, otherwise -1. A stack of
     * several snares in one slot still counts once, but snares in two separate slots never match.
     */
    protected int snareSlot(InventoryCrafting inv) {
        int slot = -1, count = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (isTargetSnare(inv.func_70301_a(i))) { slot = i; count++; }
        }
        return count == 1 ? slot : -1;
    }

    /** Total consumable modifier units (item count) available in the grid. */
    protected int totalModifiers(InventoryCrafting inv) {
        int total = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack s = inv.func_70301_a(i);
            if (s.func_190926_b() || isTargetSnare(s) || !isValidModifier(s)) continue;
            total += s.func_190916_E();
        }
        return total;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
        int snare = snareSlot(inv);
        if (snare < 0) return false;
        boolean sawModifier = false;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack s = inv.func_70301_a(i);
            if (s.func_190926_b() || i == snare) continue;
            // Any item in the grid that is not a valid modifier rejects the whole recipe.
            if (!isValidModifier(s)) return false;
            sawModifier = true;
        }
        if (!sawModifier) return false;
        int current = SnareTags.getInt(inv.func_70301_a(snare), countKey());
        // A snare already at cap() fails the match, so no craft is offered.
        return current < cap();
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        int snare = snareSlot(inv);
        if (snare < 0) return ItemStack.field_190927_a;
        ItemStack snareStack = inv.func_70301_a(snare);
        int current = SnareTags.getInt(snareStack, countKey());
        // Example: cap 3, counter 1, a stack of two potions and one more potion: need is 2, the
        // total is 3, so used is 2 and the counter becomes 3.
        int need = cap() - current;
        if (need <= 0) return ItemStack.field_190927_a;
        int used = Math.min(Math.min(need, totalModifiers(inv)), maxConsume(inv));
        if (used <= 0) return ItemStack.field_190927_a;

        // The stack size is kept, so several snares come out together with one raised counter.
        ItemStack result = new ItemStack(resultItem(), snareStack.func_190916_E());
        NBTTagCompound tag = snareStack.func_77942_o() ? snareStack.func_77978_p().func_74737_b() : new NBTTagCompound();
        tag.func_74768_a(countKey(), current + used);
        result.func_77982_d(tag);
        return result;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        NonNullList<ItemStack> remaining =
                NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        int snare = snareSlot(inv);
        if (snare < 0) return remaining;
        int current = SnareTags.getInt(inv.func_70301_a(snare), countKey());
        int need = cap() - current;
        if (need <= 0) return remaining;
        int toConsume = Math.min(Math.min(need, totalModifiers(inv)), maxConsume(inv));
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack s = inv.func_70301_a(i);
            if (s.func_190926_b()) continue;
            if (i == snare) {
                // The whole snare stack is taken, matching the result that carries the same stack
                // size.
                inv.func_70299_a(i, ItemStack.field_190927_a);
                remaining.set(i, ItemStack.field_190927_a);
            } else if (isValidModifier(s)) {
                // Consume up to toConsume items from this stack
                int take = Math.min(s.func_190916_E(), toConsume);
                // Once toConsume reaches 0, later modifier stacks take 0 and come back whole
                // through the leftover branch.
                toConsume -= take;

                // Leftover (partial stack not consumed) goes back to remaining
                int leftover = s.func_190916_E() - take;
                inv.func_70299_a(i, ItemStack.field_190927_a);
                if (leftover > 0) {
                    ItemStack keep = s.func_77946_l();
                    keep.func_190920_e(leftover);
                    remaining.set(i, keep);
                }
            }
        }
        return remaining;
    }

    /**
     * Any grid of at least two cells can hold one snare plus one modifier.
     */
    @Override public boolean func_194133_a(int width, int height) { return width * height >= 2; }
    /**
     * Returns a plain snare without NBT, since the real output depends on the grid contents.
     */
    @Override public ItemStack func_77571_b() { return new ItemStack(resultItem(), 1); }
    @Override public boolean func_192399_d() { return true; }
}
