/*
 * Declares the mod entry point for Minecraft 1.12.2 and, during pre-initialization, registers item
 * and block models through ModItems and ModBlocks when running on the client. The init and
 * post-init handlers do nothing. Recipes are registered by ModRecipes through its own event
 * subscription, not from here.
 */
package com.valrovo;

import com.valrovo.init.ModBlocks;
import com.valrovo.init.ModItems;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = ValroVoMod.MODID, name = ValroVoMod.NAME, version = ValroVoMod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class ValroVoMod {

    /**
     * MODID is also the namespace of every recipe id built in ModRecipes, so changing it renames
     * those recipes.
     */
    public static final String MODID = "valrovo";
    public static final String NAME = "Snare Trap Mod";
    public static final String VERSION = "1.0.0";

    @Mod.Instance(MODID)
    public static ValroVoMod instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Models exist only on the client, so a server registers none.
        if (event.getSide() == Side.CLIENT) registerModels();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
    }

    /**
     * The SideOnly marking leaves this method out on a server, so every caller must check the side
     * first, as preInit does.
     */
    @SideOnly(Side.CLIENT)
    public static void registerModels() {
        ModItems.registerModels();
        ModBlocks.registerModels();
    }
}
