// Stand-in for Minecraft 1.21.1 LivingEntity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1309 extends class_1297 {
    public class_1799 stack;
    private final Set<class_6880<class_1291>> effects = new HashSet<>();

    public class_1799 method_5998(class_1268 hand) { return stack; }

    /**
     * The duration is dropped here, so the effect never wears off, unlike Minecraft, which counts
     * it down and removes it.
     */
    public boolean method_6092(class_1293 effect) { return effects.add(effect.effect()); }

    public boolean method_6059(class_6880<class_1291> effect) { return effects.contains(effect); }
}
