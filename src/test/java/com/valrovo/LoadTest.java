/*
 * Checks what loading the mod registers and how the snare items present themselves. It covers the
 * placed block, its tile entity, both items and the three recipes under the valrovo namespace,
 * along with the item models that a client load maps and a server load does not. It also checks
 * the shipped model and blockstate files, and the names and tooltips read from a stack's stored
 * counts. Each load test starts the mod itself.
 */
package com.valrovo;

import static com.valrovo.ModTestSupport.load;
import static com.valrovo.ModTestSupport.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valrovo.blocks.BlockSnare;
import com.valrovo.init.ModBlocks;
import com.valrovo.init.ModItems;
import com.valrovo.tileentity.TileEntitySnare;
import com.valrovo.util.SnareTags;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class LoadTest {

    private static final Item[] SNARES = {ModItems.REGULAR_SNARE, ModItems.ENHANCED_SNARE};

    @Test
    public void loadingRegistersTheSnareBlockTileEntityItemsAndRecipes() throws Exception {
        // The instance is cleared first, so the non-null check shows that this load set it, not an
        // earlier test.
        ValroVoMod.instance = null;
        Loader loader = load(Side.SERVER);

        assertNotNull(ValroVoMod.instance);
        assertSame(ModBlocks.SNARE_PLACED, loader.blocks.getValue(new ResourceLocation("valrovo", "snare_placed")));
        assertSame(TileEntitySnare.class, TileEntity.getRegistry().get("valrovo:snare_te"));
        assertSame(ModItems.REGULAR_SNARE, loader.items.getValue(new ResourceLocation("valrovo", "regular_snare")));
        assertSame(ModItems.ENHANCED_SNARE, loader.items.getValue(new ResourceLocation("valrovo", "enhanced_snare")));
        // Both snare items must sit in the combat tab.
        for (Item snare : SNARES) assertSame(CreativeTabs.field_78037_j, snare.getCreativeTab());
        for (String recipe : new String[]{"upgrade_to_enhanced", "regular_modifier", "enhanced_modifier"}) {
            assertNotNull(recipe, loader.recipes.getValue(new ResourceLocation("valrovo", recipe)));
        }
    }

    @Test
    public void clientMapsEachSnareToAShippedInventoryModelAndServerMapsNone() throws Exception {
        load(Side.CLIENT);
        for (Item snare : SNARES) {
            // The first model mapped for an item must read, for example,
            // valrovo:regular_snare#inventory, and its JSON must be on the class path.
            assertEquals(snare.getRegistryName() + "#inventory", ModelLoader.getModels().get(snare).get(0).toString());
            assertNotNull(resource("models/item/" + snare.getRegistryName().getPath() + ".json"));
        }
        // Each state of the placed block needs a variant, and the variants' model must ship.
        String blockstate = new Scanner(resource("blockstates/snare_placed.json"), "UTF-8").useDelimiter("\\A").next();
        // For example, the value 1 must appear as the quoted key "trap_type=1".
        for (int type : BlockSnare.TRAP_TYPE.getAllowedValues()) {
            assertTrue(blockstate.contains("\"trap_type=" + type + "\""));
        }
        assertNotNull(resource("models/block/snare_placed.json"));

        // A server load after the client load above must leave the model map empty.
        load(Side.SERVER);
        assertTrue(ModelLoader.getModels().isEmpty());
    }

    private static InputStream resource(String path) {
        return LoadTest.class.getResourceAsStream("/assets/valrovo/" + path);
    }

    @Test
    public void namesFollowTheStoredCounts() {
        assertEquals("Snare", ModItems.REGULAR_SNARE.func_77653_i(new ItemStack(ModItems.REGULAR_SNARE, 1)));
        // Two poison points turn "Snare" into "Poison Snare", and twelve fermented points give
        // "Enhanced Harming Snare".
        assertEquals("Poison Snare", ModItems.REGULAR_SNARE.func_77653_i(stack(ModItems.REGULAR_SNARE, SnareTags.POISON_COUNT, 2)));
        assertEquals("Enhanced Snare", ModItems.ENHANCED_SNARE.func_77653_i(new ItemStack(ModItems.ENHANCED_SNARE, 1)));
        assertEquals("Enhanced Harming Snare",
                ModItems.ENHANCED_SNARE.func_77653_i(stack(ModItems.ENHANCED_SNARE, SnareTags.FERMENTED_COUNT, 12)));
    }

    @Test
    public void tooltipsShowCountsDamagePoisonAndHold() {
        // Two points show as 2/3 and as 10 seconds of poison, and the regular hold is 5 s.
        assertEquals(Arrays.asList("2/3 Poison", "Damage: 5.0F", "Poison: 10 seconds", "Hold: 5s (Slowness + Jump Lock)"),
                tooltip(stack(ModItems.REGULAR_SNARE, SnareTags.POISON_COUNT, 2)));
        // With no points the poison line is left out, but the 0/3 count stays.
        assertEquals(Arrays.asList("0/3 Poison", "Damage: 5.0F", "Hold: 5s (Slowness + Jump Lock)"),
                tooltip(new ItemStack(ModItems.REGULAR_SNARE, 1)));
        // Enhanced damage is shown as the fermented count over its cap of 25, and the hold is 10
        // s.
        assertEquals(Arrays.asList("Damage: 12/25 (12F)", "Hold: 10s (Slowness + Jump Lock)", "On trigger: Instant Damage burst"),
                tooltip(stack(ModItems.ENHANCED_SNARE, SnareTags.FERMENTED_COUNT, 12)));
    }

    /** The tooltip lines with the formatting codes taken out. */
    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        // The world and the flag are both passed as null, so the tooltip code must not need
        // either.
        stack.func_77973_b().func_77624_a(stack, null, lines, null);
        // Strips each section sign together with the character after it, which are Minecraft
        // formatting codes, so the lines compare as plain text.
        lines.replaceAll(line -> line.replaceAll("\u00a7.", ""));
        return lines;
    }
}
