/*
 * Raises the regular snare's poison counter using spider eyes and the three poison potion types
 * that SnareCraftHelper accepts, and refuses fermented eyes. If the grid holds a spider eye, the
 * craft raises the counter by exactly one. In that case func_179532_b uses one snare and one eye
 * and gives everything else back. Otherwise the base class adds one per potion item up to the cap
 * and keeps the snare stack size.
 */
package com.valrovo.crafting;

import com.valrovo.init.ModItems;
import com.valrovo.util.SnareTags;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

/**
 * One regular snare + regular modifiers increments PoisonCount on the snare,
 * capped at 3. When a spider eye is in the grid, only one eye is used per
 * craft and the other items are handed back.
 */
public class RecipeRegularModifier extends RecipeSnareModifierBase {

    @Override protected boolean isTargetSnare(ItemStack stack) { return SnareCraftHelper.isRegularSnare(stack); }

    @Override
    protected boolean isValidModifier(ItemStack stack) {
        if (SnareCraftHelper.isFermentedEye(stack)) return false; // blocks the enhanced line
        // A non-null key means the item is a spider eye or one of the three accepted potion types.
        return SnareCraftHelper.regularModifierKey(stack) != null;
    }

    @Override protected String countKey() { return SnareTags.POISON_COUNT; }
    @Override protected int cap() { return SnareTags.REGULAR_MAX_TOTAL; }
    @Override protected Item resultItem() { return ModItems.REGULAR_SNARE; }

    private boolean hasSpiderEye(InventoryCrafting inv) {
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (SnareCraftHelper.isSpiderEye(inv.func_70301_a(i))) return true;
        }
        return false;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        // With a spider eye present, the counter rises by one regardless of how many eyes or
        // potions are in the grid; for example, 1 becomes 2, and at cap() the output is empty.
        int snare = snareSlot(inv);
        if (snare < 0) return ItemStack.field_190927_a;
        if (!hasSpiderEye(inv)) return super.func_77572_b(inv);
        ItemStack snareStack = inv.func_70301_a(snare);
        int current = SnareTags.getInt(snareStack, countKey());
        if (current >= cap()) return ItemStack.field_190927_a;

        // Size 1 here, unlike the base path that keeps the snare stack size, because func_179532_b
        // below takes only one snare from its slot.
        ItemStack result = new ItemStack(resultItem(), 1);
        NBTTagCompound tag = snareStack.func_77942_o() ? snareStack.func_77978_p().func_74737_b() : new NBTTagCompound();
        tag.func_74768_a(countKey(), current + 1);
        result.func_77982_d(tag);
        return result;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        int snare = snareSlot(inv);
        // Falling back under the same conditions as func_77572_b keeps the consumed items matched
        // to the result it produced.
        if (snare < 0 || !hasSpiderEye(inv)) return super.func_179532_b(inv);

        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        ItemStack snareStack = inv.func_70301_a(snare);
        // The slot is cleared before any extra snares are returned, so exactly one snare is used.
        inv.func_70299_a(snare, ItemStack.field_190927_a);
        if (snareStack.func_190916_E() > 1) {
            ItemStack keep = snareStack.func_77946_l();
            keep.func_190920_e(snareStack.func_190916_E() - 1);
            remaining.set(snare, keep);
        }
        // On this path potions are always handed back; only the first spider-eye stack in slot
        // order loses one item. For example, 2 spider eyes plus one poison potion leave 1 eye and
        // the potion.
        boolean eyeConsumed = false;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (i == snare) continue;
            ItemStack s = inv.func_70301_a(i);
            if (s.func_190926_b()) continue;
            inv.func_70299_a(i, ItemStack.field_190927_a);
            if (!eyeConsumed && SnareCraftHelper.isSpiderEye(s)) {
                eyeConsumed = true;
                if (s.func_190916_E() > 1) {
                    ItemStack keep = s.func_77946_l();
                    keep.func_190920_e(s.func_190916_E() - 1);
                    remaining.set(i, keep);
                }
            } else {
                remaining.set(i, s.func_77946_l());
            }
        }
        return remaining;
    }
}
