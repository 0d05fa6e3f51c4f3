// Stand-in for Minecraft's Enchantment: its effects live in the callers.
package net.minecraft;

public class class_1887 {
}
