/*
 * Holds the tag keys, caps and tuning numbers shared by the snare items, the crafting handler and
 * the tile entity, plus helpers that read upgrade counts from stacks and turn them into damage by
 * capping the count before scaling it.
 */
package com.valrovo.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class SnareTags {

    public static final String POISON_COUNT    = "PoisonCount";
    public static final String FERMENTED_COUNT = "FermentedEyeCount";

    // Regular snare — damage scales with total Poison Levels (max 3).
    public static final int   REGULAR_MAX_TOTAL      = 3;
    public static final float REGULAR_BASE_DAMAGE    = 5.0f;
    public static final float REGULAR_DMG_PER_LEVEL  = 5.0f;
    public static final int   REGULAR_DURATION       = 100;     // 5 s
    public static final int   POISON_TICKS_PER_LEVEL = 100;     // +5 s per level

    // Enhanced snare — instant damage on trigger scales with fermented count (max 25).
    public static final int   ENHANCED_MAX           = 25;
    public static final float ENHANCED_DMG_PER_LEVEL = 1.0f;
    public static final int   ENHANCED_DURATION      = 200;     // 10 s

    public static final int SLOWNESS_AMPLIFIER  = 6;
    public static final int JUMP_LOCK_AMPLIFIER = -5;

    private SnareTags() {}

    public static int getInt(ItemStack stack, String key) {
        // Returning 0 here lets display names and tooltips read unupgraded stacks without creating
        // a tag.
        if (stack == null || stack.func_190926_b() || !stack.func_77942_o()) return 0;
        return stack.func_77978_p().func_74762_e(key);
    }

    public static int regularTotal(ItemStack stack)        { return getInt(stack, POISON_COUNT); }
    public static int regularTotal(NBTTagCompound tag) {
        if (tag == null) return 0;
        return tag.func_74762_e(POISON_COUNT);
    }

    public static float regularDamage(ItemStack stack) {
        int levels = Math.min(regularTotal(stack), REGULAR_MAX_TOTAL);
        // Two poison levels give 5 + 5 × 2 = 15; counts above 3 are treated as 3, so the result
        // tops out at 20.
        return REGULAR_BASE_DAMAGE + REGULAR_DMG_PER_LEVEL * levels;
    }

    public static float enhancedDamage(ItemStack stack)    {
        int levels = Math.min(getInt(stack, FERMENTED_COUNT), ENHANCED_MAX);
        // There is no base value, so an unupgraded enhanced snare deals 0, and 25 or more eyes
        // deal 25.
        return ENHANCED_DMG_PER_LEVEL * levels;
    }

    public static NBTTagCompound getOrCreate(ItemStack stack) {
        // Unlike getInt, this requires a non-null stack and attaches a new compound when none
        // exists, so callers can write keys to the result directly.
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        return stack.func_77978_p();
    }
}
