// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a named block property and the values it may hold.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {

    String getName();

    /** In order; the first is the value of a block's base state. */
    Collection<T> getAllowedValues();
}
