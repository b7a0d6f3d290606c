// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: the potions the mod names.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {

    public static final Potion field_76421_d = new Potion("slowness");
    public static final Potion field_76430_j = new Potion("jump_boost");
    public static final Potion field_76436_u = new Potion("poison");
    public static final Potion field_76433_i = new Potion("instant_damage");
}
