// Stand-in for Minecraft 1.21.1 StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5926 = new class_6880<>() {};
}
