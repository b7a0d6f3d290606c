// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: the members the mod calls, with plain behaviour.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {

    /** The box of a block that has none, such as one that nothing collides with. */
    public static final AxisAlignedBB field_185506_k = null;

    protected final BlockStateContainer field_176227_L;
    protected boolean field_149787_q = true;
    protected int field_149786_r = 255;
    private IBlockState defaultState;

    /** The stand-in neither draws, breaks nor names blocks, so material, hardness, sound and name are not kept. */
    public Block(Material material) {
        // The state container comes from the overridable factory, so a block's own properties
        // exist before its default state is set.
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public Block func_149711_c(float hardness) {
        return this;
    }

    public Block func_149672_a(SoundType soundType) {
        return this;
    }

    public Block func_149663_c(String name) {
        return this;
    }

    protected final void func_180632_j(IBlockState state) {
        this.defaultState = state;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public IBlockState func_176203_a(int meta) {
        return defaultState;
    }

    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public boolean hasTileEntity(IBlockState state) {
        return false;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return null;
    }

    /** Called by the world's tick for each living entity whose position lies in this block's cell. */
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    }

    /** Called by the world's tick once an update that this block scheduled is due. */
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
    }
}
