// Stand-in: MobEntity (the game's AI is not rebuilt)
package net.minecraft;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); method_5959(); }

    protected void method_5959() {
    }

    /**
     * Empty here; the game stores the flag.
     */
    public void method_5952(boolean canPickUpLoot) { }
}
