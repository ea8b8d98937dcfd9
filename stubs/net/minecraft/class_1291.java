// Stand-in for Minecraft 1.21.1 StatusEffect.
package net.minecraft;

public class class_1291 {}
