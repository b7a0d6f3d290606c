// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: an integer block property over a closed range.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger implements IProperty<Integer> {

    private final String name;
    private final List<Integer> allowedValues = new ArrayList<>();

    private PropertyInteger(String name, int min, int max) {
        this.name = name;
        // For example, 0 to 1 allows 0 and 1.
        for (int value = min; value <= max; value++) allowedValues.add(value);
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public String getName() { return name; }

    @Override
    public Collection<Integer> getAllowedValues() { return allowedValues; }
}
