// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a living entity with health and active potion effects.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;

public class EntityLivingBase extends Entity {

    private float health = 20.0F;
    private final Map<Potion, PotionEffect> activeEffects = new HashMap<>();

    /** A new effect of a potion replaces the one the entity has. */
    public void func_70690_d(PotionEffect effect) {
        activeEffects.put(effect.getPotion(), effect);
    }

    /** Damage lowers health by its amount; the stand-in has no armour, death or drops. */
    public boolean func_70097_a(DamageSource source, float amount) {
        health -= amount;
        return true;
    }

    public void func_184589_d(Potion potion) {
        activeEffects.remove(potion);
    }

    /** The active effect of a potion, or null when the entity has none. */
    public PotionEffect getActivePotionEffect(Potion potion) {
        return activeEffects.get(potion);
    }

    public float getHealth() {
        return health;
    }
}
