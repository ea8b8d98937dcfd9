// Stand-in for Minecraft 1.21.1 World.
package net.minecraft;

public record class_1937(boolean client) {
    public boolean method_8608() { return client; }
}
