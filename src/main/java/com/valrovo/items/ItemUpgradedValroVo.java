/*
 * Enhanced snare item: it reports the enhanced trap type, picks its name by whether the stack
 * holds any fermented eyes, and on the client lists the fermented count against the cap of 25
 * along with the damage it yields and the hold length.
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

public class ItemUpgradedValroVo extends ItemSnareBase {

    @Override
    public int getTrapType() { return TileEntitySnare.TYPE_ENHANCED; }

    @Override
    public String func_77653_i(ItemStack stack) {
        int fermented = SnareTags.getInt(stack, SnareTags.FERMENTED_COUNT);
        // Any positive count gives the harming name; zero, or a stack with no tag, gives the plain
        // name.
        return fermented > 0 ? "Enhanced Harming Snare" : "Enhanced Snare";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn,
                             List<String> tooltip, ITooltipFlag flagIn) {
        int fermented = SnareTags.getInt(stack, SnareTags.FERMENTED_COUNT);
        // The float product is truncated to an int, so 25 fermented at 1.0 per level shows as 25F
        // and 12 shows as 12F.
        int dmg = (int) (fermented * SnareTags.ENHANCED_DMG_PER_LEVEL);

        tooltip.add(TextFormatting.GRAY + "Damage: " +
                TextFormatting.LIGHT_PURPLE + fermented + "/" + SnareTags.ENHANCED_MAX +
                TextFormatting.GRAY + " (" + TextFormatting.RED + dmg + "F" + TextFormatting.GRAY + ")");
        tooltip.add(TextFormatting.BLUE + "Hold: 10s (Slowness + Jump Lock)");
        tooltip.add(TextFormatting.DARK_RED + "On trigger: Instant Damage burst");
    }
}
