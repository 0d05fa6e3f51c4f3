/*
 * Implements the Freeze Ray artifact. On server-side use it casts a 30-block line from the user's
 * eye along their look, using GrapplingHookItem.findAimedEntity to find the entity hit. If the hit
 * is a class_1309, it gets maximum Slowness for 100 ticks and the user gets a cooldown. The
 * tooltip names the ability.
 */
package com.example.baconsmp;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;

public class FreezeRayItem extends class_1792 {
    public FreezeRayItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.method_8608()) {
            // The ray starts at the user's x and z, with method_23320 as its height.
            class_243 start = new class_243(user.method_23317(), user.method_23320(), user.method_23321());
            class_243 dir = user.method_5828(1.0f);
            class_1297 target = GrapplingHookItem.findAimedEntity(world, user, start, dir, start.method_1019(dir.method_1021(30.0))); // 30 block reach

            // A miss, or a hit on something that is not a class_1309, applies nothing and starts
            // no cooldown.
            if (target instanceof class_1309 living) {
                // Slowness 255 stops it in place for 5 seconds
                living.method_6092(new class_1293(class_1294.field_5909, 100, 255));
                user.method_7357().method_62835(user.method_5998(hand), 100); // 5s cooldown
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470(" "));
        textConsumer.accept(class_2561.method_43470("§b Artifact"));
        textConsumer.accept(class_2561.method_43470("§7 Ability (Right-Click):"));
        textConsumer.accept(class_2561.method_43470("§3  Freezes the entity you look at for 5 seconds"));
    }
}
