// Stand-in: EntityAttributes
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = get("max_health");
    public static final class_6880<class_1320> field_23717 = get("follow_range");
    public static final class_6880<class_1320> field_23719 = get("movement_speed");
    public static final class_6880<class_1320> field_23721 = get("attack_damage");
    private static class_6880<class_1320> get(String id) { return class_7923.field_41190.method_10223(class_2960.method_60656(id)).orElseThrow(); }
}
