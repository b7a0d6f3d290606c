/*
 * Defines the regular and enhanced snare items as static singletons, registers both when the item
 * registry event fires, and on the client binds each to an inventory model named after its
 * registry name.
 */
package com.valrovo.init;

import com.valrovo.ValroVoMod;
import com.valrovo.items.ItemValroVo;
import com.valrovo.items.ItemUpgradedValroVo;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = ValroVoMod.MODID)
public class ModItems {

    /**
     * Each item is built once at class load, so registration and model binding below refer to the
     * same instance.
     */
    public static final Item REGULAR_SNARE = new ItemValroVo()
            .setRegistryName(ValroVoMod.MODID, "regular_snare")
            .func_77655_b("regular_snare")
            .func_77637_a(CreativeTabs.field_78037_j);

    public static final Item ENHANCED_SNARE = new ItemUpgradedValroVo()
            .setRegistryName(ValroVoMod.MODID, "enhanced_snare")
            .func_77655_b("enhanced_snare")
            .func_77637_a(CreativeTabs.field_78037_j);

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().register(REGULAR_SNARE);
        event.getRegistry().register(ENHANCED_SNARE);
    }

    /**
     * Has no event annotation, so the bus never calls it; it runs only when invoked directly, and
     * only on the client side.
     */
    @SideOnly(Side.CLIENT)
    public static void registerModels() {
        // Only metadata 0 is bound, so each item has a single model, resolved from its
        // regular_snare or enhanced_snare name with the inventory variant.
        ModelLoader.setCustomModelResourceLocation(REGULAR_SNARE, 0,
                new ModelResourceLocation(REGULAR_SNARE.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(ENHANCED_SNARE, 0,
                new ModelResourceLocation(ENHANCED_SNARE.getRegistryName(), "inventory"));
    }
}
