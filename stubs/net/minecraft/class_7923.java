// Stand-in for Minecraft 1.21.1 Registries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    private static final Map<class_2960, class_1792> ITEMS = new HashMap<>();
    /**
     * An unknown id gives null here, unlike Minecraft's item registry, which is defaulted and
     * gives air.
     */
    public static final class_2378<class_1792> field_41178 = () -> ITEMS;
}
