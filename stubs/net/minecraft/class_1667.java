// Stand-in: ArrowEntity
package net.minecraft;

public class class_1667 extends class_1676 {
    public class_1667(class_1937 world, class_1309 owner) { super(class_1299.field_6122, world, owner); }
}
