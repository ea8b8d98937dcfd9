// Stand-in for Minecraft 1.21.1 Entity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1297 {
    public class_1937 world;
    private final Set<String> tags = new HashSet<>();

    public class_1937 method_37908() { return world; }

    /**
     * No tag limit here, unlike Minecraft, which returns false once an entity already has 1024
     * tags.
     */
    public boolean method_5780(String tag) { return tags.add(tag); }

    public Set<String> method_5752() { return tags; }
}
