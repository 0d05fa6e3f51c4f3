// Stand-in: Registry
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }

    /**
     * A repeated id silently replaces the old entry here, but throws in Minecraft.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        registry.entries.put(key.value(), new class_6880.class_6883<>(key, value));
        registry.ids.put(value, key.value());
        return value;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        return method_39197(registry, class_5321.method_29179(registry.key, id), value);
    }

    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) { return Optional.ofNullable(entries.get(id)); }

    public class_6880.class_6883<T> method_46747(class_5321<T> key) {
        return method_10223(key.value()).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key.value() + ": " + key.value()));
    }

    public class_2960 getId(T value) { return ids.get(value); }
}
