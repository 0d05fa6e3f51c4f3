// Stand-in: FallingBlockEntity
package net.minecraft;

public class class_1540 extends class_1297 {
    public boolean field_7193 = true;
    private final class_2680 state;

    private class_1540(class_1937 world, class_2338 pos, class_2680 state) {
        super(class_1299.field_6089, world);
        method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        this.state = state;
    }

    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(world, pos, state);
        // Always leaves air; Minecraft leaves the block's fluid, such as water.
        world.method_8501(pos, class_2246.field_10124.method_9564());
        world.method_8649(entity);
        return entity;
    }

    @Override protected void land() { method_73183().method_8501(method_24515(), state); method_31472(); }
}
