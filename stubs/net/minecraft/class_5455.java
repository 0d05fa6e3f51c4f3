// Stand-in: DynamicRegistryManager
package net.minecraft;

public class class_5455 {
    private final class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265);

    public class_5455() {
        class_2378.method_39197(enchantments, class_1893.field_9099, new class_1887());
        class_2378.method_10230(enchantments, class_2960.method_60656("wind_burst"), new class_1887());
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // Only enchantments exist here; the game's manager holds many registries.
        if (!key.equals(class_7924.field_41265)) throw new IllegalStateException("Missing registry: " + key.value());
        return (class_2378<E>) (Object) enchantments;
    }
}
