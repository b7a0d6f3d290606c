// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a player, a living entity holding an item in each hand.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class EntityPlayer extends EntityLivingBase {

    private final Map<EnumHand, ItemStack> heldItems = new EnumMap<>(EnumHand.class);

    /** The stack in the hand; an empty hand holds the empty stack. */
    public ItemStack func_184586_b(EnumHand hand) {
        ItemStack stack = heldItems.get(hand);
        return stack != null ? stack : ItemStack.field_190927_a;
    }

    public void setHeldItem(EnumHand hand, ItemStack stack) {
        heldItems.put(hand, stack);
    }
}
