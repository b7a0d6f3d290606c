// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: the potion types the mod names.
package net.minecraft.init;

import net.minecraft.potion.PotionType;

public class PotionTypes {

    public static final PotionType field_185252_x = new PotionType("harming");
    public static final PotionType field_185253_y = new PotionType("strong_harming");
    public static final PotionType field_185254_z = new PotionType("poison");
    public static final PotionType field_185218_A = new PotionType("long_poison");
    public static final PotionType field_185219_B = new PotionType("strong_poison");
}
