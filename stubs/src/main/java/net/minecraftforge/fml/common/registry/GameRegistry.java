// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: registers tile entity classes under their ids.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {

    public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation key) {
        TileEntity.getRegistry().put(key.toString(), type);
    }
}
