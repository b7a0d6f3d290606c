// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: only the sound the mod names; the stand-in plays no sound.
package net.minecraft.block;

public class SoundType {

    public static final SoundType field_185854_g = new SoundType();
}
