// Stand-in: AttributeModifierSlot
package net.minecraft;

public enum class_9274 {
    field_49217
}
