// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: an id made of a namespace and a path.
package net.minecraft.util;

public class ResourceLocation {

    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String getNamespace() { return namespace; }

    public String getPath() { return path; }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() { return toString().hashCode(); }

    /** For example, valrovo:snare_te. */
    @Override
    public String toString() { return namespace + ":" + path; }
}
