/*
 * Builds the placed snare block once when the class loads and, when the block registry event
 * fires, registers it along with the snare tile entity class under this mod's namespace.
 */
package com.valrovo.init;

import com.valrovo.ValroVoMod;
import com.valrovo.blocks.BlockSnare;
import com.valrovo.tileentity.TileEntitySnare;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = ValroVoMod.MODID)
public class ModBlocks {

    public static final Block SNARE_PLACED = new BlockSnare()
            .setRegistryName(ValroVoMod.MODID, "snare_placed")
            .func_149663_c("snare_placed");

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(SNARE_PLACED);
        // The id given here, snare_te, is the key under which saved snare tile entities are stored
        // and looked up again, so renaming it would detach existing saved snares.
        GameRegistry.registerTileEntity(TileEntitySnare.class,
                new ResourceLocation(ValroVoMod.MODID, "snare_te"));
    }

    @SideOnly(Side.CLIENT)
    public static void registerModels() {

    }
}
