package com.valrovo.items;

import com.valrovo.blocks.BlockSnare;
import com.valrovo.init.ModBlocks;
import com.valrovo.tileentity.TileEntitySnare;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Both snare items place the same snare block; the trap type they give it is what tells them
 * apart.
 */
public abstract class ItemSnareBase extends Item {

    /** TileEntitySnare.TYPE_REGULAR or TYPE_ENHANCED, for the placed snare. */
    public abstract int getTrapType();

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand,
                                          EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        // The snare goes on the clicked face; for example, the top face of a block at y 63 puts it
        // at y 64.
        BlockPos target = pos.func_177972_a(facing);
        world.func_175656_a(target, ModBlocks.SNARE_PLACED.func_176223_P().func_177226_a(BlockSnare.TRAP_TYPE, getTrapType()));

        TileEntity te = world.func_175625_s(target);
        if (te instanceof TileEntitySnare) {
            TileEntitySnare snare = (TileEntitySnare) te;
            snare.setTrapType(getTrapType());
            // The placed trap keeps the item's modifier counts; a stack with no tag gives none.
            snare.setCounts(stack.func_77978_p());
        }
        stack.func_190920_e(stack.func_190916_E() - 1);
        return EnumActionResult.SUCCESS;
    }
}
