// Stand-in: Blocks
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637());
    public static final class_2248 field_10340 = register("stone", class_4970.class_2251.method_9637().method_36557(1.5f));
    public static final class_2248 field_9987 = register("bedrock", class_4970.class_2251.method_9637().method_36557(-1.0f));
    public static final class_2248 field_10540 = register("obsidian", class_4970.class_2251.method_9637().method_36557(50.0f));
    public static final class_2248 field_10164 = register("lava", class_4970.class_2251.method_9637().method_36557(100.0f).liquid());
    public static final class_2248 field_10260 = register("spawner", class_4970.class_2251.method_9637().method_36557(5.0f));

    private static class_2248 register(String id, class_4970.class_2251 settings) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41175, key, new class_2248(settings.method_63500(key)));
    }
}
