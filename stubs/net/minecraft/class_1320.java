// Stand-in for Minecraft's EntityAttribute: an attribute and the value an entity has without modifiers.
package net.minecraft;

public class class_1320 {
    final double fallback;
    public class_1320(double fallback) { this.fallback = fallback; }
}
