// Stand-in: CommandRegistryAccess
package net.minecraft;

public class class_7157 {
}
