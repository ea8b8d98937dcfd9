// Stand-in for Minecraft 1.21.1 Screen.
package net.minecraft;

public class class_437 {
    public static boolean shiftDown;

    public static boolean method_25442() { return shiftDown; }
}
