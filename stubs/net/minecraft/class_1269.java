// Stand-in for Minecraft 1.21.1 ActionResult.
package net.minecraft;

public enum class_1269 { SUCCESS, PASS }
