// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a registry that keeps each entry under its registry id.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> {

    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> type) {
        this.type = type;
    }

    /** An entry without an id, or a second entry under an id, is refused. */
    public void register(V value) {
        ResourceLocation id = value.getRegistryName();
        if (id == null || entries.containsKey(id)) {
            throw new IllegalArgumentException("Cannot register " + value + " under " + id);
        }
        entries.put(id, value);
    }

    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    /** In the order they were registered. */
    public Collection<V> getValuesCollection() {
        return entries.values();
    }

    public Class<V> getRegistrySuperType() {
        return type;
    }
}
