// Stand-in: Inventory
package net.minecraft;

public interface class_1263 {
    int method_5439();
    class_1799 method_5438(int slot);
    void method_5447(int slot, class_1799 stack);
    default void method_5448() { for (int i = 0; i < method_5439(); i++) method_5447(i, class_1799.field_8037); }

    default void insert(class_1799 stack, int slots) {
        for (int i = 0; i < slots && !stack.method_7960(); i++) {
            class_1799 target = method_5438(i);
            if (stack.canMergeInto(target)) {
                int moved = Math.min(stack.method_7947(), target.getMaxCount() - target.method_7947());
                target.method_7939(target.method_7947() + moved);
                stack.method_7939(stack.method_7947() - moved);
            }
        }
        for (int i = 0; i < slots && !stack.method_7960(); i++) {
            if (method_5438(i).method_7960()) {
                method_5447(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
    }
}
