// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: keeps each item's model mapping where it can be read.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {

    /** For each item, its model by metadata. */
    private static final Map<Item, Map<Integer, ModelResourceLocation>> MODELS = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        MODELS.computeIfAbsent(item, key -> new HashMap<>()).put(metadata, model);
    }

    public static Map<Item, Map<Integer, ModelResourceLocation>> getModels() {
        return MODELS;
    }
}
