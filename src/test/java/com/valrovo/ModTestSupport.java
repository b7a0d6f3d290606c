package com.valrovo;

import com.valrovo.util.SnareTags;

import java.io.File;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * What every test needs: the mod started by the host's loader, and snare stacks with a stored
 * count.
 */
final class ModTestSupport {

    private ModTestSupport() {}

    /** Starts the mod from its own class folder, as the host starts it from its jar. */
    static Loader load(Side side) throws Exception {
        return Loader.load(new File(ValroVoMod.class.getProtectionDomain().getCodeSource().getLocation().toURI()), side);
    }

    /** One item whose tag holds the count under the key; for example, PoisonCount 2. */
    static ItemStack stack(Item item, String key, int count) {
        ItemStack stack = new ItemStack(item, 1);
        SnareTags.getOrCreate(stack).func_74768_a(key, count);
        return stack;
    }
}
