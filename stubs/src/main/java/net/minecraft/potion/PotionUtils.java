// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a potion stack keeps its potion type by name in its tag.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class PotionUtils {

    private static final String KEY_POTION = "Potion";

    /** The stack's potion type, or null when its tag names none. */
    public static PotionType func_185191_c(ItemStack stack) {
        if (!stack.func_77942_o()) return null;
        return PotionType.getPotionTypeForName(stack.func_77978_p().getString(KEY_POTION));
    }

    public static ItemStack addPotionToItemStack(ItemStack stack, PotionType type) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().setString(KEY_POTION, type.getName());
        return stack;
    }
}
