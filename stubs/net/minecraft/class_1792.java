// Stand-in for Minecraft 1.21.1 Item.
package net.minecraft;

import java.util.List;

public class class_1792 {
    public static class class_1793 {}

    public interface class_9635 {}

    public class_1792(class_1793 settings) {}

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) { return null; }

    /**
     * Gives null here, where Minecraft's Item gives PASS.
     */
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) { return null; }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> list, class_1836 type) {}
}
