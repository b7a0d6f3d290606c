// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: the kinds of damage the mod deals.
package net.minecraft.util;

public class DamageSource {

    public static final DamageSource field_76377_j = new DamageSource("generic");
    public static final DamageSource field_76376_m = new DamageSource("magic");

    public final String damageType;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }
}
