/*
 * Defines a flat, non-solid snare block that reacts when a living entity touches it on the server.
 * It applies two timed potion effects. A regular snare then adds base damage and optional poison;
 * an enhanced snare adds a one-tick effect and optional damage scaled by its fermented count. The
 * trap type and counts are read from the block's TileEntitySnare, which also marks the snare as
 * triggered. A tick scheduled for the effect duration then strips the two effects from entities
 * still in the block and clears the position.
 */
package com.valrovo.blocks;

import com.valrovo.tileentity.TileEntitySnare;
import com.valrovo.util.SnareTags;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSnare extends Block {

    /**
     * The range 0 to 1 fits in one metadata bit; the constructor's default state uses 0.
     */
    public static final PropertyInteger TRAP_TYPE = PropertyInteger.func_177719_a("trap_type", 0, 1);
    /**
     * Spans the full block width but only 1/16 of its height (0.0625), giving a thin plate shape.
     */
    protected static final AxisAlignedBB SNARE_AABB = new AxisAlignedBB(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);

    public BlockSnare() {
        super(Material.field_151594_q);
        this.func_149711_c(0.5F);
        this.func_149672_a(SoundType.field_185854_g);
        this.field_149787_q = false;
        this.field_149786_r = 0;
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TRAP_TYPE, 0));
    }


    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, TRAP_TYPE);
    }

    public IBlockState func_176203_a(int meta) {
        // Masking with 1 keeps any metadata inside TRAP_TYPE's 0..1 range; for example, meta 3
        // gives type 1 and meta 2 gives type 0.
        return this.func_176223_P().func_177226_a(TRAP_TYPE, meta & 1);
    }

    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(TRAP_TYPE);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        // Always true, so every snare position gets a TileEntitySnare, which supplies the
        // triggered flag, trap type and modifier counts used when it fires.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntitySnare();
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return SNARE_AABB;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return field_185506_k;
    }

    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
        return true;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149730_j(IBlockState state) {
        return false;
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        // The client world only mirrors the server's, so damage, effects and scheduling run on
        // the server alone.
        if (world.field_72995_K) {
            return;
        }

        if (entity instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) entity;

            TileEntity te = world.func_175625_s(pos);
            TileEntitySnare snare = te instanceof TileEntitySnare ? (TileEntitySnare) te : null;

            // A snare that has already fired ignores further contact until its scheduled tick;
            // without this check every contact would reapply the effects and damage.
            if (snare != null && snare.isTriggered()) {
                return;
            }

            // Without a tile entity, the snare acts as a regular one with an empty counts tag and
            // no triggered flag.
            int trapType = snare != null ? snare.getTrapType() : TileEntitySnare.TYPE_REGULAR;
            // One duration sets the length of both effects and the delay of the scheduled tick at
            // the end, so the cleanup lines up with the effects.
            int duration = trapType == TileEntitySnare.TYPE_ENHANCED
                    ? SnareTags.ENHANCED_DURATION : SnareTags.REGULAR_DURATION;

            living.func_70690_d(new PotionEffect(
                    MobEffects.field_76421_d, duration, SnareTags.SLOWNESS_AMPLIFIER, false, false));
            living.func_70690_d(new PotionEffect(
                    MobEffects.field_76430_j, duration, SnareTags.JUMP_LOCK_AMPLIFIER, false, false));

            NBTTagCompound counts = snare != null ? snare.getCounts() : new NBTTagCompound();

            if (trapType == TileEntitySnare.TYPE_ENHANCED) {
                fireEnhanced(living, counts);
            } else {
                fireRegular(living, counts);
            }

            if (snare != null) {
                snare.setTriggered(true);
            }

            // Schedules this block's tick after duration ticks; func_180650_b then runs the
            // cleanup.
            world.func_175684_a(pos, this, duration);
        }
    }

    /**
     * Base damage always applies. The stored poison count, capped at REGULAR_MAX_TOTAL, becomes an
     * amplifier-0 effect lasting count * POISON_TICKS_PER_LEVEL ticks; for example, a count of 2
     * lasts twice POISON_TICKS_PER_LEVEL. A count of 0 adds no poison.
     */
    private void fireRegular(EntityLivingBase living, NBTTagCompound counts) {
        living.func_70097_a(DamageSource.field_76377_j, SnareTags.REGULAR_BASE_DAMAGE);

        int poison = Math.min(counts.func_74762_e(SnareTags.POISON_COUNT), SnareTags.REGULAR_MAX_TOTAL);
        if (poison > 0) {
            living.func_70690_d(new PotionEffect(
                    MobEffects.field_76436_u, poison * SnareTags.POISON_TICKS_PER_LEVEL, 0));
        }
    }

    /**
     * A one-tick effect at amplifier 0 is always applied. Damage is ENHANCED_DMG_PER_LEVEL times
     * the fermented count, capped at ENHANCED_MAX, and a count of 0 deals no damage at all.
     */
    private void fireEnhanced(EntityLivingBase living, NBTTagCompound counts) {
        int fermented = Math.min(counts.func_74762_e(SnareTags.FERMENTED_COUNT), SnareTags.ENHANCED_MAX);

        living.func_70690_d(new PotionEffect(MobEffects.field_76433_i, 1, 0));

        if (fermented > 0) {
            living.func_70097_a(DamageSource.field_76376_m, SnareTags.ENHANCED_DMG_PER_LEVEL * fermented);
        }
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (world.field_72995_K) {
            return;
        }

        // The search box is exactly the one-block cube at pos, so only entities still inside the
        // snare lose the two effects; entities that left keep them until they run out.
        AxisAlignedBB bb = new AxisAlignedBB(pos);
        for (EntityLivingBase living : world.func_72872_a(EntityLivingBase.class, bb)) {
            living.func_184589_d(MobEffects.field_76421_d);
            living.func_184589_d(MobEffects.field_76430_j);
        }

        // The snare is single-use: its tick ends by clearing its own position.
        world.func_175698_g(pos);
    }

    public int func_149738_a(World world) {
        return 200;
    }
}
