// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a potion type, known by its name.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

public class PotionType {

    private static final Map<String, PotionType> BY_NAME = new HashMap<>();

    private final String name;

    public PotionType(String name) {
        this.name = name;
        BY_NAME.put(name, this);
    }

    public String getName() { return name; }

    /** The type of that name, or null when there is none. */
    public static PotionType getPotionTypeForName(String name) {
        return BY_NAME.get(name);
    }
}
