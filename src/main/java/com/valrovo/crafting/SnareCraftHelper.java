package com.valrovo.crafting;

import com.valrovo.init.ModItems;
import com.valrovo.util.SnareTags;

import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;

/**
 * Item predicates shared by the snare crafting recipes.
 */
public final class SnareCraftHelper {

    private SnareCraftHelper() {
    }

    public static boolean isRegularSnare(ItemStack stack) {
        // Empty stacks are checked first, so an empty slot never matches.
        return !stack.func_190926_b() && stack.func_77973_b() == ModItems.REGULAR_SNARE;
    }

    public static boolean isEnhancedSnare(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() == ModItems.ENHANCED_SNARE;
    }

    public static boolean isPotion(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemPotion;
    }

    /**
     * Returns the counter NBT key incremented by a regular-line modifier, or
     * null if the item is not a regular modifier. Covers spider eyes and
     * potions of the three poison potion types.
     */
    public static String regularModifierKey(ItemStack stack) {
        if (stack.func_190926_b()) return null;
        Item item = stack.func_77973_b();
        // Spider eyes map straight to PoisonCount. Potions match only by the three listed types,
        // so any other potion returns null.
        if (item == Items.field_151070_bp) return SnareTags.POISON_COUNT;
        if (isPotion(stack)) {
            PotionType type = PotionUtils.func_185191_c(stack);
            if (type == PotionTypes.field_185254_z
                    || type == PotionTypes.field_185218_A
                    || type == PotionTypes.field_185219_B) return SnareTags.POISON_COUNT;
        }
        return null;
    }

    /** True for a spider eye, which only the regular line consumes. */
    public static boolean isSpiderEye(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151070_bp;
    }

    public static boolean isFermentedEye(ItemStack stack) {
        // Fermented eyes count only for the enhanced line; the regular line rejects them
        // explicitly.
        return !stack.func_190926_b() && stack.func_77973_b() == Items.field_151071_bq;
    }

    public static boolean isEnhancedModifier(ItemStack stack) {
        // Fermented eyes and potions of the two listed types qualify; any other potion returns
        // false.
        if (isFermentedEye(stack)) return true;
        if (isPotion(stack)) {
            PotionType type = PotionUtils.func_185191_c(stack);
            return type == PotionTypes.field_185252_x || type == PotionTypes.field_185253_y;
        }
        return false;
    }
}
