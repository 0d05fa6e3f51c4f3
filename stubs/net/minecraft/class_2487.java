// Stand-in: NbtCompound
package net.minecraft;

import com.mojang.serialization.Codec;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2487 implements class_2520 {
    public static final Codec<class_2487> field_25128 = new Codec<>() {
        public Object encode(class_2487 value) { return value; }
        public class_2487 decode(Object data) { return (class_2487) data; }
    };
    private final Map<String, Serializable> entries = new HashMap<>();
    public Set<String> method_10541() { return entries.keySet(); }
    public void method_10566(String key, class_2520 element) { entries.put(key, element); }
    public void method_10569(String key, int value) { entries.put(key, value); }
    public void method_10582(String key, String value) { entries.put(key, value); }
    public void method_10544(String key, long value) { entries.put(key, value); }
    public void method_10549(String key, double value) { entries.put(key, value); }
    public <T> void method_67494(String key, Codec<T> codec, T value) { entries.put(key, (Serializable) codec.encode(value)); }
    public <T> Optional<T> method_67491(String key, Codec<T> codec) { return Optional.ofNullable(entries.get(key)).map(codec::decode); }
    public Optional<Long> method_10537(String key) { return get(key, Long.class); }
    public Optional<Double> method_10574(String key) { return get(key, Double.class); }
    public int method_68083(String key, int fallback) { return get(key, Integer.class).orElse(fallback); }
    public String method_68564(String key, String fallback) { return get(key, String.class).orElse(fallback); }
    public class_2487 method_68568(String key) { return get(key, class_2487.class).orElseGet(class_2487::new); }
    public class_2499 method_68569(String key) { return get(key, class_2499.class).orElseGet(class_2499::new); }

    /**
     * Matches only the exact Java type stored, unlike Minecraft, which converts between number
     * types, so an int read as a long is empty here.
     */
    private <T> Optional<T> get(String key, Class<T> type) {
        Object value = entries.get(key);
        return type.isInstance(value) ? Optional.of(type.cast(value)) : Optional.empty();
    }
}
