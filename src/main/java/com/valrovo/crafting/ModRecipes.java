/*
 * Registers the three snare recipes with the recipe registry when the registry event fires, giving
 * each an id in this mod's namespace. The class subscribes itself to the event bus, so nothing
 * needs to call it directly.
 */
package com.valrovo.crafting;

import com.valrovo.ValroVoMod;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = ValroVoMod.MODID)
public class ModRecipes {

    @SubscribeEvent
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        // The upgrade recipe needs two snare slots, while each modifier recipe needs exactly one
        // snare of its own line, so no grid matches more than one of them.
        register(event, new RecipeUpgradeToEnhanced(), "upgrade_to_enhanced");
        register(event, new RecipeRegularModifier(), "regular_modifier");
        register(event, new RecipeEnhancedModifier(), "enhanced_modifier");
    }

    /**
     * Each recipe gets the id MODID:name, for example valrovo:regular_modifier. The registry
     * name must be set before the recipe is registered.
     */
    private static void register(RegistryEvent.Register<IRecipe> event, IRecipe recipe, String name) {
        recipe.setRegistryName(new ResourceLocation(ValroVoMod.MODID, name));
        event.getRegistry().register(recipe);
    }
}
