// Stand-in for Minecraft 1.21.1 ItemStack.
package net.minecraft;

public class class_1799 {
    private int count;

    public class_1799(int count) { this.count = count; }

    public int method_7947() { return count; }

    /**
     * The count can drop below zero here, while Minecraft's getCount reports 0 for any emptied
     * stack.
     */
    public void method_7934(int amount) { count -= amount; }
}
