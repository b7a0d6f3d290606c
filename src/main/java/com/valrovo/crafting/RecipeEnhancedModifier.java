/*
 * Raises the enhanced snare's fermented counter using modifiers accepted by
 * SnareCraftHelper.isEnhancedModifier. Grids without a fermented eye fall through to the base
 * class, which adds one per modifier item up to the cap. Grids with a fermented eye take their own
 * path. There, the result is a single snare whose counter is raised by exactly one, and the
 * remaining-items step uses one snare and one eye while returning everything else.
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
 * One enhanced snare + enhanced modifiers increments FermentedEyeCount on the
 * snare, capped at 25. When a fermented spider eye is in the grid, only one eye
 * is used per craft and the other items are handed back.
 */
public class RecipeEnhancedModifier extends RecipeSnareModifierBase {

    @Override protected boolean isTargetSnare(ItemStack stack) { return SnareCraftHelper.isEnhancedSnare(stack); }
    @Override protected boolean isValidModifier(ItemStack stack) { return SnareCraftHelper.isEnhancedModifier(stack); }
    /**
     * The key and cap feed both the one-step eye path here and the base class's bulk path.
     */
    @Override protected String countKey() { return SnareTags.FERMENTED_COUNT; }
    @Override protected int cap() { return SnareTags.ENHANCED_MAX; }
    @Override protected Item resultItem() { return ModItems.ENHANCED_SNARE; }

    private boolean hasFermentedEye(InventoryCrafting inv) {
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (SnareCraftHelper.isFermentedEye(inv.func_70301_a(i))) return true;
        }
        return false;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        // On the eye path, the counter rises by one no matter how many eyes or potions are
        // present; for example, 4 becomes 5, and once the counter equals cap() the output is
        // empty.
        int snare = snareSlot(inv);
        if (snare < 0) return ItemStack.field_190927_a;
        if (!hasFermentedEye(inv)) return super.func_77572_b(inv);
        ItemStack snareStack = inv.func_70301_a(snare);
        int current = SnareTags.getInt(snareStack, countKey());
        if (current >= cap()) return ItemStack.field_190927_a;

        // The output size is 1 even when the snare slot holds several, matching func_179532_b,
        // which takes only one snare from that slot.
        ItemStack result = new ItemStack(resultItem(), 1);
        // Copying the tag keeps any other NBT on the snare; a snare with no tag starts from a new
        // compound.
        NBTTagCompound tag = snareStack.func_77942_o() ? snareStack.func_77978_p().func_74737_b() : new NBTTagCompound();
        tag.func_74768_a(countKey(), current + 1);
        result.func_77982_d(tag);
        return result;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        int snare = snareSlot(inv);
        // The same conditions as in func_77572_b decide the fallback, so the items consumed always
        // match the result that was produced.
        if (snare < 0 || !hasFermentedEye(inv)) return super.func_179532_b(inv);

        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        ItemStack snareStack = inv.func_70301_a(snare);
        // The slot is cleared and any extra snares are handed back, so exactly one snare is used.
        inv.func_70299_a(snare, ItemStack.field_190927_a);
        if (snareStack.func_190916_E() > 1) {
            ItemStack keep = snareStack.func_77946_l();
            keep.func_190920_e(snareStack.func_190916_E() - 1);
            remaining.set(snare, keep);
        }
        // Only the first fermented-eye stack in slot order loses one item; every other non-empty
        // slot, including potions and further eyes, comes back whole. For example, eye stacks of 3
        // and 1 leave 2 and 1.
        boolean eyeConsumed = false;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (i == snare) continue;
            ItemStack s = inv.func_70301_a(i);
            if (s.func_190926_b()) continue;
            inv.func_70299_a(i, ItemStack.field_190927_a);
            if (!eyeConsumed && SnareCraftHelper.isFermentedEye(s)) {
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
