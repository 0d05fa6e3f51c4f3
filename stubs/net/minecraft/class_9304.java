// Stand-in: ItemEnchantmentsComponent
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Set;

public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new Object2IntOpenHashMap<>());
    private final Object2IntOpenHashMap<class_6880<class_1887>> levels;
    private class_9304(Object2IntOpenHashMap<class_6880<class_1887>> levels) { this.levels = levels; }
    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() { return levels.object2IntEntrySet(); }
    public int getLevel(class_6880<class_1887> enchantment) { return levels.getInt(enchantment); }

    public class_9304 with(class_6880<class_1887> enchantment, int level) {
        Object2IntOpenHashMap<class_6880<class_1887>> copy = new Object2IntOpenHashMap<>(levels);
        // Zero or lower levels stay stored here; the game's builder removes them.
        copy.put(enchantment, level);
        return new class_9304(copy);
    }

}
