// Stand-in: DefaultAttributeContainer
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880<class_1320>, Double> values;
    private class_5132(Map<class_6880<class_1320>, Double> values) { this.values = values; }
    /**
     * A missing attribute gives its fallback here; the game's container throws.
     */
    public double getValue(class_6880<class_1320> attribute) { return values.getOrDefault(attribute, attribute.value().fallback); }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new HashMap<>();
        public class_5133 method_26868(class_6880<class_1320> attribute, double value) { values.put(attribute, value); return this; }
        public class_5132 build() { return new class_5132(new HashMap<>(values)); }
    }
}
