// Stand-in: PersistentState
package net.minecraft;

public abstract class class_18 {
    private boolean dirty;
    public void method_80() { dirty = true; }
    boolean isDirty() { return dirty; }
    void setDirty(boolean dirty) { this.dirty = dirty; }
}
