// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a potion applied for a duration in ticks at an amplifier.
package net.minecraft.potion;

public class PotionEffect {

    private final Potion potion;
    private final int duration;
    private final int amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** Ambient and particles only change how the effect is drawn, which the stand-in does not do. */
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(potion, duration, amplifier);
    }

    public Potion getPotion() { return potion; }

    public int getDuration() { return duration; }

    public int getAmplifier() { return amplifier; }
}
