// Stand-in: ProjectileEntity
package net.minecraft;

public class class_1676 extends class_1297 {
    private final class_1297 owner;

    protected class_1676(class_1299<?> type, class_1937 world, class_1297 owner) {
        super(type, world);
        this.owner = owner;
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public class_1297 method_24921() { return owner; }
}
