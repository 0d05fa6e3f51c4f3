// Stand-in: Item
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 implements class_1935 {
    final int maxCount;
    final class_9285 attributeModifiers;
    public class_1792(class_1793 settings) { this.maxCount = settings.maxCount; this.attributeModifiers = settings.attributeModifiers; }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }

    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
    }

    public class_1792 method_8389() { return this; }

    /**
     * Title-cases the registry path (iron_sword gives Iron Sword) instead of giving a translated
     * name.
     */
    public class_2561 getName() {
        StringBuilder name = new StringBuilder();
        for (String word : class_7923.field_41178.getId(this).method_12832().split("_")) {
            name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return class_2561.method_43470(name.toString());
    }

    public static class class_1793 {
        private int maxCount = 64;
        private class_9285 attributeModifiers = class_9285.field_49326;
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        /**
         * Ignores the key, which Minecraft stores and requires.
         */
        public class_1793 method_63686(class_5321<class_1792> key) { return this; }
        public class_1793 method_57348(class_9285 attributeModifiers) { this.attributeModifiers = attributeModifiers; return this; }
    }

    public interface class_9635 {
    }
}
