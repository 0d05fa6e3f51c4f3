// Stand-in: Items
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8107 = register("arrow", 64);
    public static final class_1792 field_8118 = register("oak_planks", 64);
    public static final class_1792 field_8157 = register("black_stained_glass_pane", 64);
    public static final class_1792 field_8276 = register("string", 64);
    public static final class_1792 field_8371 = register("iron_sword", 1);
    public static final class_1792 field_8463 = register("golden_apple", 64);
    public static final class_1792 field_8477 = register("diamond", 64);
    public static final class_1792 field_8575 = register("player_head", 64);
    public static final class_1792 field_8634 = register("ender_pearl", 16);
    public static final class_1792 field_8733 = register("emerald_block", 64);
    public static final class_1792 field_8849 = register("spawner", 64);

    /**
     * Every item here is a plain item, even spawner and player_head, which are block items in
     * Minecraft.
     */
    private static class_1792 register(String id, int maxCount) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key).method_7889(maxCount)));
    }
}
