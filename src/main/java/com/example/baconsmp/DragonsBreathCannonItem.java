/*
 * Implements the Dragon's Breath Cannon artifact. On server-side use it spawns a class_1670
 * fireball owned by the user, places it at the user's eye position and sets a 60-tick cooldown.
 * The tooltip names the ability.
 */
package com.example.baconsmp;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1670;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class DragonsBreathCannonItem extends class_1792 {
    public DragonsBreathCannonItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.method_8608()) {
            // Dragon fireball from the eyes along the look vector
            class_1670 fireball = new class_1670(world, user, user.method_5720());
            // The fireball is moved to the eye position before it is spawned, so it starts at the
            // user's head.
            fireball.method_33574(user.method_33571());
            world.method_8649(fireball);
            // Nothing can fail before this point, so every server-side use starts the cooldown.
            user.method_7357().method_62835(user.method_5998(hand), 60); // 3s cooldown
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470(" "));
        textConsumer.accept(class_2561.method_43470("§5 Artifact"));
        textConsumer.accept(class_2561.method_43470("§7 Ability (Right-Click):"));
        textConsumer.accept(class_2561.method_43470("§d  Fires a Dragon's Breath fireball where you look"));
    }
}
