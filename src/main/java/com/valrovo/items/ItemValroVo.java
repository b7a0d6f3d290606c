/*
 * Regular snare item: it reports the regular trap type, renames itself once the stack holds
 * poison, and on the client lists the poison level, the base damage and, when poisoned, the poison
 * length in seconds.
 */
package com.valrovo.items;

import com.valrovo.tileentity.TileEntitySnare;
import com.valrovo.util.SnareTags;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemValroVo extends ItemSnareBase {

    @Override
    public int getTrapType() { return TileEntitySnare.TYPE_REGULAR; }

    @Override
    public String func_77653_i(ItemStack stack) {
        int poison = SnareTags.getInt(stack, SnareTags.POISON_COUNT);
        // A count of zero, or a stack with no tag, yields the plain name.
        return poison > 0 ? "Poison Snare" : "Snare";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn,
                             List<String> tooltip, ITooltipFlag flagIn) {
        int poison = SnareTags.getInt(stack, SnareTags.POISON_COUNT);
        tooltip.add(TextFormatting.YELLOW + "" + poison + "/" + SnareTags.REGULAR_MAX_TOTAL + " Poison");
        tooltip.add(TextFormatting.RED + "Damage: " + SnareTags.REGULAR_BASE_DAMAGE + "F");
        if (poison > 0) {
            // Ticks become seconds at 20 per second with integer division, so 3 levels give 300
            // ticks, shown as 15 seconds.
            int seconds = (poison * SnareTags.POISON_TICKS_PER_LEVEL) / 20;
            tooltip.add(TextFormatting.GREEN + "Poison: " + seconds + " seconds");
        }
        tooltip.add(TextFormatting.BLUE + "Hold: 5s (Slowness + Jump Lock)");
    }
}
