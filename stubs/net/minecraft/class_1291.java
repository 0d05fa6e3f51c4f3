// Stand-in for Minecraft's StatusEffect: its effects live in the callers.
package net.minecraft;

public class class_1291 {
}
