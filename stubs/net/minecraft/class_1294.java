// Stand-in: StatusEffects
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5902 = of("levitation");
    public static final class_6880<class_1291> field_5918 = of("fire_resistance");
    public static final class_6880<class_1291> field_5909 = of("slowness");

    private static class_6880<class_1291> of(String id) {
        class_5321<class_2378<class_1291>> registry = class_5321.method_29180(class_2960.method_60656("mob_effect"));
        return new class_6880.class_6883<>(class_5321.method_29179(registry, class_2960.method_60656(id)), new class_1291());
    }
}
