// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a fixed-size list that holds no null.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;

public class NonNullList<E> extends AbstractList<E> {

    private final Object[] elements;

    private NonNullList(Object[] elements) {
        this.elements = elements;
    }

    /** A list of the size with every element set to the fill. */
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        Object[] elements = new Object[size];
        Arrays.fill(elements, fill);
        return new NonNullList<>(elements);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int index, E element) {
        if (element == null) throw new NullPointerException("NonNullList holds no null");
        E old = (E) elements[index];
        elements[index] = element;
        return old;
    }

    @Override
    public int size() {
        return elements.length;
    }
}
