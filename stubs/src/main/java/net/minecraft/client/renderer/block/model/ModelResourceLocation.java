// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a model's id: a resource location and a variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {

    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.getNamespace(), location.getPath());
        this.variant = variant;
    }

    /** For example, valrovo:regular_snare#inventory. */
    @Override
    public String toString() { return super.toString() + "#" + variant; }
}
