/*
 * Runs each time a player crafts an item and, when the result is a regular or enhanced snare, caps
 * the upgrade count in the result's tag so a crafted stack cannot carry more levels than the
 * tooltips and damage formulas allow.
 */
package com.valrovo.handler;

import com.valrovo.ValroVoMod;
import com.valrovo.crafting.SnareCraftHelper;
import com.valrovo.util.SnareTags;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod.EventBusSubscriber(modid = ValroVoMod.MODID)
public class CraftingHandler {

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        ItemStack result = event.crafting;
        if (result.func_190926_b()) return;

        boolean regular  = SnareCraftHelper.isRegularSnare(result);
        boolean enhanced = SnareCraftHelper.isEnhancedSnare(result);
        if (!regular && !enhanced) return;

        // If the helper reports both kinds, the regular branch wins, since regular is passed as
        // true.
        clampCaps(result, regular);
    }

    private static void clampCaps(ItemStack result, boolean regular) {
        if (!result.func_77942_o()) return;
        NBTTagCompound tag = result.func_77978_p();
        if (regular) {
            // Poison is capped at three and floored at zero, so a stored 5 becomes 3 and a stored
            // -2 becomes 0.
            int poison = Math.min(tag.func_74762_e(SnareTags.POISON_COUNT), SnareTags.REGULAR_MAX_TOTAL);
            tag.func_74768_a(SnareTags.POISON_COUNT, Math.max(0, poison));
        } else {
            // Fermented eyes are capped only from above, so 30 becomes 25.
            int fermented = Math.min(tag.func_74762_e(SnareTags.FERMENTED_COUNT), SnareTags.ENHANCED_MAX);
            tag.func_74768_a(SnareTags.FERMENTED_COUNT, fermented);
        }
    }
}
