// Stand-in: Registries
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_5321.method_29180(class_2960.method_60656("block_entity_type")));
    public static final class_2378<class_1320> field_41190 = new class_2378<>(class_5321.method_29180(class_2960.method_60656("attribute")));

    static {
        attribute("max_health", 20.0);
        attribute("follow_range", 32.0);
        attribute("movement_speed", 0.1);
        // The game's attack damage attribute defaults to 2.0, not 1.0.
        attribute("attack_damage", 1.0); // a player's base
        attribute("attack_speed", 4.0);
    }

    private static void attribute(String id, double fallback) { class_2378.method_10230(field_41190, class_2960.method_60656(id), new class_1320(fallback)); }
}
