/*
 * Holds the state of a placed snare: its trap type, a compound of upgrade counts and a triggered
 * flag. Once triggered, every server tick gives each living entity in the snare's block space
 * slowness and a jump effect, for 200 ticks on enhanced traps and 100 otherwise. The three fields
 * are saved and loaded under fixed keys.
 */
package com.valrovo.tileentity;

import com.valrovo.util.SnareTags;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;

public class TileEntitySnare extends TileEntity implements ITickable {

    /**
     * Trap type codes; any value other than TYPE_ENHANCED gets the regular hold length in the tick
     * method.
     */
    public static final int TYPE_REGULAR  = 0;
    public static final int TYPE_ENHANCED = 1;

    private static final String KEY_TYPE      = "TrapType";
    private static final String KEY_COUNTS    = "Counts";
    private static final String KEY_TRIGGERED = "Triggered";

    private int trapType = TYPE_REGULAR;
    private NBTTagCompound counts = new NBTTagCompound();
    private boolean triggered = false;

    public int getTrapType() { return trapType; }

    public void setTrapType(int trapType) {
        this.trapType = trapType;
        func_70296_d();
    }

    public NBTTagCompound getCounts() { return counts; }

    public void setCounts(NBTTagCompound counts) {
        // A null argument becomes an empty compound, so counts is never null after this call.
        this.counts = (counts != null) ? counts.func_74737_b() : new NBTTagCompound();
        func_70296_d();
    }

    public boolean isTriggered() { return triggered; }

    public void setTriggered(boolean triggered) {
        this.triggered = triggered;
        func_70296_d();
    }

    @Override
    public void func_73660_a() {
        // The client world only mirrors the server's, so the hold runs on the server alone.
        if (field_145850_b.field_72995_K) return;
        // An untriggered snare does nothing; the flag is set only through setTriggered or by
        // loading a saved compound.
        if (!triggered) return;

        int duration = (trapType == TYPE_ENHANCED)
                ? SnareTags.ENHANCED_DURATION
                : SnareTags.REGULAR_DURATION;

        // The box spans exactly the snare's one block, so only entities overlapping that block are
        // affected.
        AxisAlignedBB bb = new AxisAlignedBB(field_174879_c);
        for (EntityLivingBase living : field_145850_b.func_72872_a(EntityLivingBase.class, bb)) {
            // Both effects are reapplied on every tick, at full duration, for as long as an entity
            // stays inside the box.
            living.func_70690_d(new PotionEffect(
                    MobEffects.field_76421_d, duration, SnareTags.SLOWNESS_AMPLIFIER, false, false));
            living.func_70690_d(new PotionEffect(
                    MobEffects.field_76430_j, duration, SnareTags.JUMP_LOCK_AMPLIFIER, false, false));
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a(KEY_TYPE,       trapType);
        compound.func_74782_a(KEY_COUNTS,     counts.func_74737_b());
        compound.func_74757_a(KEY_TRIGGERED,  triggered);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        trapType  = compound.func_74762_e(KEY_TYPE);
        // A save that lacks the Counts key loads as an empty compound, which keeps counts
        // non-null.
        counts    = compound.func_74764_b(KEY_COUNTS) ? compound.func_74775_l(KEY_COUNTS) : new NBTTagCompound();
        triggered = compound.func_74767_n(KEY_TRIGGERED);
    }
}
