// Stand-in: TooltipType
package net.minecraft;

public interface class_1836 {
}
