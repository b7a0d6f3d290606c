/*
 * Runs the snare end to end: a player uses a snare item on the top face of a ground block, a
 * living entity is set in the snare's cell, and a world tick lets the snare catch it. The tests
 * check placement and item use, and the hold, damage and poison of each trap type. They also cover
 * how the hold is reapplied and released, the client-side no-op, and tile entity save and load.
 * The remaining checks are metadata and the SnareTags helpers. The mod loads once, but each test
 * builds its own world, so snares and entities never carry over.
 */
package com.valrovo;

import static com.valrovo.ModTestSupport.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valrovo.blocks.BlockSnare;
import com.valrovo.init.ModBlocks;
import com.valrovo.init.ModItems;
import com.valrovo.tileentity.TileEntitySnare;
import com.valrovo.util.SnareTags;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class SnareTest {

    /** Snares are placed on top of these blocks, so each lies one block up. */
    private static final BlockPos GROUND = new BlockPos(0, 63, 0);
    /**
     * Four blocks along x, so a second snare in the same world has its own cell and entity.
     */
    private static final BlockPos OTHER_GROUND = new BlockPos(4, 63, 0);
    private static final BlockPos SNARE = new BlockPos(0, 64, 0);
    private static final BlockPos OTHER_SNARE = new BlockPos(4, 64, 0);

    @BeforeClass
    public static void loadMod() throws Exception {
        ModTestSupport.load(Side.SERVER);
    }

    /** A player uses the stack on the top face of the ground block. */
    private static EnumActionResult place(World world, ItemStack stack, BlockPos ground) {
        // The item reads and shrinks the stack in the player's hand, so the stack must be held.
        EntityPlayer player = new EntityPlayer();
        player.setHeldItem(EnumHand.MAIN_HAND, stack);
        return stack.func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    /** Places the snare on the ground block, spawns a living entity in its cell and ticks the world. */
    private static EntityLivingBase caughtBy(World world, ItemStack snare, BlockPos ground) {
        place(world, snare, ground);
        EntityLivingBase living = new EntityLivingBase();
        // Centred x and z with ground y plus one floor to the snare's cell; for example, 0.5, 64,
        // 0.5 lies in cell 0, 64, 0.
        living.setPosition(ground.getX() + 0.5, ground.getY() + 1, ground.getZ() + 0.5);
        world.spawnEntity(living);
        // This tick runs the contact call for an entity in the block's cell, which triggers the
        // snare.
        world.tick();
        return living;
    }

    private static TileEntitySnare snareAt(World world, BlockPos pos) {
        return (TileEntitySnare) world.func_175625_s(pos);
    }

    private static void assertEffect(EntityLivingBase living, Potion potion, int duration, int amplifier) {
        PotionEffect effect = living.getActivePotionEffect(potion);
        assertNotNull(potion + " missing", effect);
        assertEquals(duration, effect.getDuration());
        assertEquals(amplifier, effect.getAmplifier());
    }

    @Test
    public void usingASnareOnABlockPlacesItWithTheItemsTypeAndCounts() {
        World world = new World(false);
        ItemStack regular = stack(ModItems.REGULAR_SNARE, SnareTags.POISON_COUNT, 2);
        // Two items, so the count check below shows one is used per placement.
        regular.func_190920_e(2);

        assertEquals(EnumActionResult.SUCCESS, place(world, regular, GROUND));
        IBlockState state = world.getBlockState(SNARE);
        assertSame(ModBlocks.SNARE_PLACED, state.getBlock());
        // Regular gives trap_type 0 and enhanced gives 1, and the tile entity gets the matching
        // type.
        assertEquals(0, (int) state.func_177229_b(BlockSnare.TRAP_TYPE));
        assertEquals(TileEntitySnare.TYPE_REGULAR, snareAt(world, SNARE).getTrapType());
        assertEquals(2, snareAt(world, SNARE).getCounts().func_74762_e(SnareTags.POISON_COUNT));
        assertEquals(1, regular.func_190916_E());

        place(world, new ItemStack(ModItems.ENHANCED_SNARE, 1), OTHER_GROUND);
        assertEquals(1, (int) world.getBlockState(OTHER_SNARE).func_177229_b(BlockSnare.TRAP_TYPE));
        assertEquals(TileEntitySnare.TYPE_ENHANCED, snareAt(world, OTHER_SNARE).getTrapType());
    }

    @Test
    public void regularSnareHoldsHurtsAndPoisonsOnce() {
        World world = new World(false);
        EntityLivingBase caught = caughtBy(world, stack(ModItems.REGULAR_SNARE, SnareTags.POISON_COUNT, 2), GROUND);
        EntityLivingBase overCap = caughtBy(world, stack(ModItems.REGULAR_SNARE, SnareTags.POISON_COUNT, 7), OTHER_GROUND);

        // Both hold effects last 100 ticks, the 5 s regular hold, and health falls from 20 to 15.
        assertEffect(caught, MobEffects.field_76421_d, 100, 6);
        assertEffect(caught, MobEffects.field_76430_j, 100, -5);
        assertEquals(15.0F, caught.getHealth(), 0.0F);
        assertEffect(caught, MobEffects.field_76436_u, 200, 0);
        // Poison is capped at three points; for example, 7 gives 300 ticks.
        assertEffect(overCap, MobEffects.field_76436_u, 300, 0);
        assertTrue(snareAt(world, SNARE).isTriggered());

        // A second tick leaves health at 15, so damage lands only on the triggering tick.
        world.tick();
        assertEquals(15.0F, caught.getHealth(), 0.0F);
    }

    @Test
    public void enhancedSnareHoldsLongerAndDealsInstantAndMagicDamage() {
        World world = new World(false);
        EntityLivingBase caught = caughtBy(world, stack(ModItems.ENHANCED_SNARE, SnareTags.FERMENTED_COUNT, 12), GROUND);
        EntityLivingBase overCap = caughtBy(world, stack(ModItems.ENHANCED_SNARE, SnareTags.FERMENTED_COUNT, 40), OTHER_GROUND);

        // The enhanced hold lasts 200 ticks with the same amplifiers.
        assertEffect(caught, MobEffects.field_76421_d, 200, 6);
        assertEffect(caught, MobEffects.field_76430_j, 200, -5);
        assertNotNull(caught.getActivePotionEffect(MobEffects.field_76433_i));
        // Damage equals the fermented count, so 12 leaves 8 health and 40, held to 25, leaves -5.
        assertEquals(20.0F - 12, caught.getHealth(), 0.0F);
        assertEquals(20.0F - 25, overCap.getHealth(), 0.0F);
    }

    @Test
    public void triggeredSnareHoldsItsCellEveryTick() {
        World world = new World(false);
        EntityLivingBase caught = caughtBy(world, new ItemStack(ModItems.REGULAR_SNARE, 1), GROUND);
        // One hold effect is removed after the trigger to see whether the snare restores it.
        caught.func_184589_d(MobEffects.field_76421_d);

        world.tick();
        // The next tick restores it at the full 100 ticks, so a triggered snare reapplies the hold
        // on every tick.
        assertEffect(caught, MobEffects.field_76421_d, 100, 6);
    }

    @Test
    public void snareReleasesItsCellAndGoesAwayWhenTheHoldEnds() {
        World world = new World(false);
        EntityLivingBase caught = caughtBy(world, new ItemStack(ModItems.REGULAR_SNARE, 1), GROUND);
        // caughtBy already ran the triggering tick, so after this loop REGULAR_DURATION ticks have
        // passed in all and the block still stands.
        for (int tick = 1; tick < SnareTags.REGULAR_DURATION; tick++) world.tick();
        assertNotNull(world.getBlockState(SNARE));

        // The next tick ends the hold: both effects are removed, and the block and its tile entity
        // are gone.
        world.tick();
        assertNull(caught.getActivePotionEffect(MobEffects.field_76421_d));
        assertNull(caught.getActivePotionEffect(MobEffects.field_76430_j));
        assertNull(world.getBlockState(SNARE));
        assertNull(world.func_175625_s(SNARE));
    }

    @Test
    public void contactOnAClientWorldDoesNothing() {
        // True makes a client world; the snare is still placed, but contact neither hurts, holds
        // nor triggers.
        World world = new World(true);
        EntityLivingBase caught = caughtBy(world, new ItemStack(ModItems.REGULAR_SNARE, 1), GROUND);

        assertEquals(20.0F, caught.getHealth(), 0.0F);
        assertNull(caught.getActivePotionEffect(MobEffects.field_76421_d));
        assertFalse(snareAt(world, SNARE).isTriggered());
    }

    @Test
    public void savedSnareLoadsBackByItsIdAndMetadataGivesTheTrapType() throws Exception {
        World world = new World(false);
        caughtBy(world, stack(ModItems.ENHANCED_SNARE, SnareTags.FERMENTED_COUNT, 12), GROUND);

        NBTTagCompound saved = snareAt(world, SNARE).func_189515_b(new NBTTagCompound());
        // The saved tag is rebuilt from its stored id, which LoadTest registers as
        // valrovo:snare_te, and the type, counts and triggered flag all survive.
        TileEntitySnare loaded = (TileEntitySnare) TileEntity.create(world, saved);
        assertEquals(TileEntitySnare.TYPE_ENHANCED, loaded.getTrapType());
        assertEquals(12, loaded.getCounts().func_74762_e(SnareTags.FERMENTED_COUNT));
        assertTrue(loaded.isTriggered());

        // Metadata keeps one bit; for example, 3 gives trap_type 1.
        IBlockState state = ModBlocks.SNARE_PLACED.func_176203_a(3);
        assertEquals(1, (int) state.func_177229_b(BlockSnare.TRAP_TYPE));
        // Reading the state back gives 1, so metadata and state round-trip for the enhanced type.
        assertEquals(1, ModBlocks.SNARE_PLACED.func_176201_c(state));
    }

    @Test
    public void snareTagHelpersCapTheLevelsAndAttachTheirTag() {
        // Poison 2 gives 15 and 9 gives 20, the same as 3 would, while fermented 12 gives 12 and
        // 40 is held to 25.
        assertEquals(15.0F, SnareTags.regularDamage(stack(ModItems.REGULAR_SNARE, SnareTags.POISON_COUNT, 2)), 0.0F);
        assertEquals(20.0F, SnareTags.regularDamage(stack(ModItems.REGULAR_SNARE, SnareTags.POISON_COUNT, 9)), 0.0F);
        assertEquals(12.0F, SnareTags.enhancedDamage(stack(ModItems.ENHANCED_SNARE, SnareTags.FERMENTED_COUNT, 12)), 0.0F);
        assertEquals(25.0F, SnareTags.enhancedDamage(stack(ModItems.ENHANCED_SNARE, SnareTags.FERMENTED_COUNT, 40)), 0.0F);
        // A null tag totals zero.
        assertEquals(0, SnareTags.regularTotal((NBTTagCompound) null));

        ItemStack plain = new ItemStack(ModItems.REGULAR_SNARE, 1);
        // getOrCreate attaches a new tag to a stack that has none, so a count written through it
        // reads back from the stack.
        SnareTags.getOrCreate(plain).func_74768_a(SnareTags.POISON_COUNT, 1);
        assertEquals(1, SnareTags.regularTotal(plain));
    }
}
