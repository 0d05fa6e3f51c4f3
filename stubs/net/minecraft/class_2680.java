// Stand-in: BlockState
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    class_2680(class_2248 block) { this.block = block; }
    public class_2248 getBlock() { return block; }
    /**
     * Only field_10124 counts as air here; Minecraft also counts cave air and void air.
     */
    public boolean method_26215() { return block == class_2246.field_10124; }
    public float method_26214(class_1937 world, class_2338 pos) { return block.hardness; }
    public class_3610 method_26227() { return new class_3610(!block.liquid); }
    public boolean method_27852(class_2248 other) { return block == other; }
}
