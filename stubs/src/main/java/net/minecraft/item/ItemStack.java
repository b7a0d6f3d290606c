// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a count of one item, with an optional tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {

    public static final ItemStack field_190927_a = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** A stack with no item or no count is empty, as is the shared empty stack. */
    public boolean func_190926_b() {
        return this == field_190927_a || item == null || count <= 0;
    }

    /** The item, or null for an empty stack. */
    public Item func_77973_b() {
        return func_190926_b() ? null : item;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    /** A copy with its own copy of the tag, so edits to one leave the other alone. */
    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }
}
