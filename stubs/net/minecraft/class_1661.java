// Stand-in: PlayerInventory
package net.minecraft;

public class class_1661 extends class_1277 {
    private final class_1657 player;
    public class_1661(class_1657 player) { super(41); this.player = player; }

    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        insert(stack, 36);
        return stack.method_7947() < before;
    }

    public void method_7398(class_1799 stack) {
        method_7394(stack);
        if (!stack.method_7960()) {
            class_1937 world = player.method_73183();
            // Drops leftovers at the feet, not eye height like Minecraft.
            world.method_8649(new class_1542(world, player.method_23317(), player.method_23318(), player.method_23321(), stack));
        }
    }
}
