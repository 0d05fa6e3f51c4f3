// Stand-in: ItemStack
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    public static final Codec<class_1799> field_24671 = new Codec<>() {
        public Object encode(class_1799 stack) {
            class_2487 nbt = new class_2487();
            nbt.method_10582("id", class_7923.field_41178.getId(stack.item).toString());
            nbt.method_10569("count", stack.count);
            class_2561 name = stack.get(class_9334.field_49631);
            // Only the custom name is saved; Minecraft's codec writes every changed component.
            if (name != null) nbt.method_10582("name", name.getString());
            return nbt;
        }

        public class_1799 decode(Object data) {
            class_2487 nbt = (class_2487) data;
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_68564("id", ""))).orElseThrow().value();
            class_1799 stack = new class_1799(item, nbt.method_68083("count", 1));
            if (nbt.method_10541().contains("name")) stack.method_57379(class_9334.field_49631, class_2561.method_43470(nbt.method_68564("name", "")));
            return stack;
        }
    };
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 other) { return item == other; }
    public int getMaxCount() { return item.maxCount; }
    public class_9285 attributeModifiers() { return method_7960() ? class_9285.field_49326 : item.attributeModifiers; }
    public class_2561 method_7964() { class_2561 name = get(class_9334.field_49631); return name != null ? name : item.getName(); }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public class_9304 method_58657() {
        class_9304 enchantments = get(class_9334.field_49633);
        return enchantments != null ? enchantments : class_9304.field_49385;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(class_9331<T> type) { return (T) components.get(type); }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }

    public boolean canMergeInto(class_1799 target) {
        return !target.method_7960() && target.item == item && target.components.equals(components) && target.count < target.getMaxCount();
    }
}
