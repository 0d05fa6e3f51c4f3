// Stand-in: BowItem
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(class_1792.class_1793 settings) { super(settings); }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        float pull = (72000 - remainingUseTicks) / 20.0f;
        pull = Math.min(1.0f, (pull * pull + pull * 2.0f) / 3.0f);
        if (pull < 0.1f) return false;
        // Needs and uses up no arrow, unlike Minecraft's bow.
        class_1667 arrow = new class_1667(world, user);
        class_243 velocity = user.method_5720().method_1021(pull * 3.0);
        arrow.method_18800(velocity.field_1352, velocity.field_1351, velocity.field_1350);
        return world.method_8649(arrow);
    }
}
