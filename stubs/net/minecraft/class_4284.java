// Stand-in for Minecraft's DataFixTypes: no data fixing here.
package net.minecraft;

public enum class_4284 {
}
