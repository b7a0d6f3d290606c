// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: data kept at a block's position, saved under its registered id.
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {

    /** Tile entity classes under the ids they are saved with. */
    private static final Map<String, Class<? extends TileEntity>> REGISTRY = new LinkedHashMap<>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public static Map<String, Class<? extends TileEntity>> getRegistry() {
        return REGISTRY;
    }

    /** Makes a saved tile entity back from the id it was saved with, or null for an unknown id. */
    public static TileEntity create(World world, NBTTagCompound compound) throws ReflectiveOperationException {
        Class<? extends TileEntity> type = REGISTRY.get(compound.getString("id"));
        if (type == null) return null;
        TileEntity tileEntity = type.getDeclaredConstructor().newInstance();
        tileEntity.setWorld(world);
        tileEntity.func_145839_a(compound);
        return tileEntity;
    }

    public void setWorld(World world) {
        this.field_145850_b = world;
    }

    public void setPos(BlockPos pos) {
        this.field_174879_c = pos;
    }

    /** The game marks the chunk for saving; the stand-in saves only when asked. */
    public void func_70296_d() {
    }

    /** Writes the registered id and the position; a subclass adds its own data. */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        String id = null;
        for (Map.Entry<String, Class<? extends TileEntity>> entry : REGISTRY.entrySet()) {
            if (entry.getValue() == getClass()) id = entry.getKey();
        }
        if (id == null) throw new IllegalStateException(getClass() + " is missing a mapping");
        compound.setString("id", id);
        compound.func_74768_a("x", field_174879_c.getX());
        compound.func_74768_a("y", field_174879_c.getY());
        compound.func_74768_a("z", field_174879_c.getZ());
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }
}
