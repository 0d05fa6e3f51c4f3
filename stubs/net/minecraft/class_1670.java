// Stand-in: DragonFireballEntity
package net.minecraft;

public class class_1670 extends class_1676 {
    public class_1670(class_1937 world, class_1309 owner, class_243 velocity) {
        super(class_1299.field_6129, world, owner);
        method_5875(true);
        method_18800(velocity.field_1352, velocity.field_1351, velocity.field_1350);
    }
}
