// Stand-in: AttributeModifiersComponent
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_9285 {
    public static final class_9285 field_49326 = new class_9285(List.of());
    private final List<Entry> modifiers;

    private record Entry(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
    }

    private class_9285(List<Entry> modifiers) { this.modifiers = modifiers; }
    public static class_9286 method_57480() { return new class_9286(); }

    public double apply(class_6880<class_1320> attribute, double base, class_9274 slot) {
        for (Entry entry : modifiers) {
            // Adds each match flat; the game's modifiers may also multiply, by operation.
            if (entry.attribute == attribute && entry.slot == slot) base += entry.modifier.value();
        }
        return base;
    }

    public static class class_9286 {
        private final List<Entry> entries = new ArrayList<>();

        public class_9286 method_57487(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
            entries.add(new Entry(attribute, modifier, slot));
            return this;
        }

        public class_9285 method_57486() { return new class_9285(List.copyOf(entries)); }
    }
}
