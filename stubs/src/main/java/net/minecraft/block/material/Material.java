// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: only the material the mod names.
package net.minecraft.block.material;

public class Material {

    public static final Material field_151594_q = new Material();
}
