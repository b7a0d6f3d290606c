// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: the game's items that the mod and its crafting use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPotion;

public class Items {

    public static final Item field_151070_bp = new Item().func_77655_b("spiderEye");
    public static final Item field_151071_bq = new Item().func_77655_b("fermentedSpiderEye");
    /** The drinkable potion; its stack's tag says which potion type it holds. */
    public static final Item POTIONITEM = new ItemPotion().func_77655_b("potion");
}
