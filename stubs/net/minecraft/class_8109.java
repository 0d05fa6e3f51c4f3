// Stand-in: DamageSources
package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 attacker) { return new class_1282(attacker); }
    public class_1282 method_48809() { return new class_1282(null); }
}
