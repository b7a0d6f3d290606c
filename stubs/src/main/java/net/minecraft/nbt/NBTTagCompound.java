// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a compound of named values, backed by a map.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {

    private final Map<String, Object> values = new LinkedHashMap<>();

    /** A missing key, or one holding another kind of value, reads 0. */
    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, value);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    /** The stored compound itself, or a new empty one that is not attached when there is none. */
    public NBTTagCompound func_74775_l(String key) {
        Object value = values.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public void func_74782_a(String key, NBTTagCompound value) {
        values.put(key, value);
    }

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    /** A deep copy: nested compounds are copied too. */
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            copy.values.put(entry.getKey(),
                    value instanceof NBTTagCompound ? ((NBTTagCompound) value).func_74737_b() : value);
        }
        return copy;
    }

    @Override
    public String toString() { return values.toString(); }
}
