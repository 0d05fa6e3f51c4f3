// Stand-in: EntityType
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player", null, 0.6f, 1.8f);
    public static final class_1299<class_1542> field_6052 = register("item", null, 0.25f, 0.25f);
    public static final class_1299<class_1667> field_6122 = register("arrow", null, 0.5f, 0.5f);
    public static final class_1299<class_1670> field_6129 = register("dragon_fireball", null, 1.0f, 1.0f);
    public static final class_1299<class_1540> field_6089 = register("falling_block", null, 0.98f, 0.98f);
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1538::new, 0.0f, 0.0f);
    private final class_4049<T> factory;
    final float width, height;

    private class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, float width, float height) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41177, key, class_1300.method_5903(factory, class_1311.field_17715).method_17687(width, height).method_5905(key));
    }

    /**
     * Gives null for types registered with no factory, such as item or arrow here, where the game
     * builds the entity.
     */
    public T method_5883(class_1937 world, class_3730 reason) { return factory == null ? null : factory.create(this, world); }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f, height = 1.8f;
        private class_1300(class_4049<T> factory) { this.factory = factory; }
        /**
         * The spawn group is ignored.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory); }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return new class_1299<>(factory, width, height); }
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
