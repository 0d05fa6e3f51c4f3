// Stand-in: ScreenHandler
package net.minecraft;

public abstract class class_1703 {
    protected class_1703(class_3917 type, int syncId) {
    }

    /**
     * Slot clicks do nothing here, unlike Minecraft.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
    }

    public abstract boolean method_7597(class_1657 player);

    // Syncs slots to the client: none here.
    public void method_7623() {
    }

    public void method_34254(class_1799 stack) { }
}
