/*
 * Checks the snare recipes and the crafted-item hook through the loader the mod is started with.
 * Two regular snares upgrade to an enhanced one. Spider eyes and poison potions add points to a
 * regular snare, and fermented eyes and harming potions add points to an enhanced one. A full
 * snare or the wrong modifier crafts nothing. The loader and one world are set up once and shared
 * by every test, while each test builds its own grids.
 */
package com.valrovo;

import static com.valrovo.ModTestSupport.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valrovo.init.ModItems;
import com.valrovo.util.SnareTags;

import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class CraftingTest {

    private static final World WORLD = new World(false);
    private static Loader loader;

    @BeforeClass
    public static void loadMod() throws Exception {
        loader = ModTestSupport.load(Side.SERVER);
    }

    /**
     * Fills slots in order from 0 and leaves the rest empty, so an empty stack can hold a gap
     * between ingredients.
     */
    private static InventoryCrafting grid(ItemStack... stacks) {
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        for (int i = 0; i < stacks.length; i++) grid.func_70299_a(i, stacks[i]);
        return grid;
    }

    private static ItemStack potion(PotionType type) {
        return PotionUtils.addPotionToItemStack(new ItemStack(Items.POTIONITEM, 1), type);
    }

    /** Crafting the grid gives nothing and leaves every slot as it was. */
    private static void assertNoCraft(ItemStack... stacks) throws Exception {
        InventoryCrafting grid = grid(stacks);
        // assertSame on each slot proves a refused craft neither shrank nor replaced any stack,
        // which an equal copy would not show.
        assertTrue(loader.craft(grid, WORLD).func_190926_b());
        for (int i = 0; i < stacks.length; i++) assertSame(stacks[i], grid.func_70301_a(i));
    }

    @Test
    public void twoSlotsOfRegularSnaresUpgradeToOneEnhancedSnare() throws Exception {
        // Slot 1 stays empty, so the two snares need not touch: slot 0 holds three plain snares
        // and slot 2 one with two poison points.
        InventoryCrafting grid = grid(new ItemStack(ModItems.REGULAR_SNARE, 3), ItemStack.field_190927_a,
                stack(ModItems.REGULAR_SNARE, SnareTags.POISON_COUNT, 2));
        ItemStack result = loader.craft(grid, WORLD);

        assertSame(ModItems.ENHANCED_SNARE, result.func_77973_b());
        assertEquals(1, result.func_190916_E());
        // The enhanced snare comes out with no tag, so the input's poison points are dropped.
        assertFalse(result.func_77942_o());
        // Each ingredient slot gives up one item, so three becomes two and the single snare's slot
        // empties.
        assertEquals(2, grid.func_70301_a(0).func_190916_E());
        assertTrue(grid.func_70301_a(2).func_190926_b());

        // Two snares stacked in one slot are not an upgrade, because the recipe needs two slots.
        assertNoCraft(new ItemStack(ModItems.REGULAR_SNARE, 2));
        // Two snares with a spider eye are neither an upgrade nor a modifier craft.
        assertNoCraft(new ItemStack(ModItems.REGULAR_SNARE, 1), new ItemStack(ModItems.REGULAR_SNARE, 1), new ItemStack(Items.field_151070_bp, 1));
    }

    @Test
    public void spiderEyeAddsOnePoisonAndPoisonPotionsAddOneEach() throws Exception {
        InventoryCrafting grid = grid(new ItemStack(ModItems.REGULAR_SNARE, 1), new ItemStack(Items.field_151070_bp, 4));
        ItemStack result = loader.craft(grid, WORLD);

        assertEquals(1, SnareTags.regularTotal(result));
        assertEquals(1, result.func_190916_E());
        assertTrue(grid.func_70301_a(0).func_190926_b());
        // Only one of the four stacked eyes is used, so a stacked slot adds one point and not
        // four.
        assertEquals(3, grid.func_70301_a(1).func_190916_E());

        // Two poison potions in separate slots add one point each, and both potion slots end
        // empty.
        grid = grid(new ItemStack(ModItems.REGULAR_SNARE, 1), potion(PotionTypes.field_185254_z), potion(PotionTypes.field_185219_B));
        assertEquals(2, SnareTags.regularTotal(loader.craft(grid, WORLD)));
        assertTrue(grid.func_70301_a(1).func_190926_b());
        assertTrue(grid.func_70301_a(2).func_190926_b());
    }

    @Test
    public void regularModifierRefusesAFullSnareAndHarmingModifiers() throws Exception {
        // A regular snare is full at three poison points, so one more eye is refused.
        assertNoCraft(stack(ModItems.REGULAR_SNARE, SnareTags.POISON_COUNT, 3), new ItemStack(Items.field_151070_bp, 1));
        // Fermented eyes and harming potions only fit the enhanced snare.
        assertNoCraft(new ItemStack(ModItems.REGULAR_SNARE, 1), new ItemStack(Items.field_151071_bq, 1));
        assertNoCraft(new ItemStack(ModItems.REGULAR_SNARE, 1), potion(PotionTypes.field_185252_x));
    }

    @Test
    public void fermentedEyeAddsOneAndHarmingPotionsStopAtTheCap() throws Exception {
        InventoryCrafting grid = grid(stack(ModItems.ENHANCED_SNARE, SnareTags.FERMENTED_COUNT, 5), new ItemStack(Items.field_151071_bq, 2));
        assertEquals(6, loader.craft(grid, WORLD).func_77978_p().func_74762_e(SnareTags.FERMENTED_COUNT));
        // Again one item leaves the slot of two, so 5 becomes 6.
        assertEquals(1, grid.func_70301_a(1).func_190916_E());

        // At 24 only one point fits: the first potion is used and the others come back.
        grid = grid(stack(ModItems.ENHANCED_SNARE, SnareTags.FERMENTED_COUNT, 24), potion(PotionTypes.field_185252_x),
                potion(PotionTypes.field_185253_y), potion(PotionTypes.field_185252_x));
        assertEquals(25, loader.craft(grid, WORLD).func_77978_p().func_74762_e(SnareTags.FERMENTED_COUNT));
        // Slot 1 is emptied, but slots 2 and 3 keep their own potions once the count reaches 25.
        assertTrue(grid.func_70301_a(1).func_190926_b());
        assertSame(PotionTypes.field_185253_y, PotionUtils.func_185191_c(grid.func_70301_a(2)));
        assertSame(PotionTypes.field_185252_x, PotionUtils.func_185191_c(grid.func_70301_a(3)));
    }

    @Test
    public void craftedSnareCountsAreHeldToTheirCaps() throws Exception {
        // The counts are stored directly, out of range on both sides, which no recipe would make.
        ItemStack poisonHigh = stack(ModItems.REGULAR_SNARE, SnareTags.POISON_COUNT, 7);
        ItemStack poisonLow = stack(ModItems.REGULAR_SNARE, SnareTags.POISON_COUNT, -2);
        ItemStack fermentedHigh = stack(ModItems.ENHANCED_SNARE, SnareTags.FERMENTED_COUNT, 40);
        ItemStack otherItem = stack(Items.field_151070_bp, SnareTags.POISON_COUNT, 7);
        for (ItemStack crafted : new ItemStack[]{poisonHigh, poisonLow, fermentedHigh, otherItem}) {
            // The handler changes each stack's tag in place, and the checks below read it
            // afterwards.
            loader.post(new PlayerEvent.ItemCraftedEvent(crafted));
        }

        // Poison 7 drops to the cap of 3, -2 rises to 0 and fermented 40 drops to 25, while a
        // spider eye with the same key keeps its 7.
        assertEquals(3, poisonHigh.func_77978_p().func_74762_e(SnareTags.POISON_COUNT));
        assertEquals(0, poisonLow.func_77978_p().func_74762_e(SnareTags.POISON_COUNT));
        assertEquals(25, fermentedHigh.func_77978_p().func_74762_e(SnareTags.FERMENTED_COUNT));
        assertEquals(7, otherItem.func_77978_p().func_74762_e(SnareTags.POISON_COUNT));
    }
}
