/*
 * Item with a stack size of 1 whose right-click, on the server, calls lightning down on an
 * auto-aimed target. It collects living entities other than the user within 50 blocks of the
 * user's bounding box. Each one is scored by the dot product of the look vector and the normalized
 * direction from the eyes to the entity's position, with 2 added for players, and the highest
 * score above 0.85 wins. Lightning strikes that target, which also takes 10 damage, or else the
 * point hit by a 50-block raycast. A 10-tick cooldown follows. The tooltip adds fixed descriptive
 * lines.
 */
package com.example.baconsmp;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

public class ThunderStrikePolearmItem extends class_1792 {
    public ThunderStrikePolearmItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.method_8608()) {
            class_3218 serverWorld = (class_3218) world;
            // Raycast of up to 50 blocks that ignores fluids; its hit point is the fallback strike
            // position when no entity qualifies.
            class_239 hit = user.method_5745(50.0, 1.0F, false);
            class_243 targetPos = hit.method_17784();
            
            // Auto-aim: pick the living entity best aligned with the look direction (prioritize players)
            class_238 box = user.method_5829().method_1014(50.0);
            List<class_1309> targets = serverWorld.method_8390(class_1309.class, box, 
                entity -> entity != user && entity.method_5805());
            
            class_1309 bestTarget = null;
            // Starts below any score that can pass the 0.85 filter, so the first qualifying
            // candidate always replaces it.
            double bestDot = -1.0;
            class_243 lookVec = user.method_5720();
            class_243 eyePos = user.method_33571();

            for (class_1309 candidate : targets) {
                class_243 entityPos = new class_243(candidate.method_23317(), candidate.method_23318(), candidate.method_23321());
                class_243 dirToEntity = entityPos.method_1020(eyePos).method_1029();
                // Both vectors are unit length, so the dot product is the cosine of the angle
                // between them; 0.85 keeps entities within about 32 degrees of the crosshair.
                double dot = lookVec.method_1026(dirToEntity);
                
                // Only consider entities in front of the player and prioritize players
                if (dot > 0.85) {
                    double priorityDot = dot;
                    if (candidate instanceof class_1657) {
                        // Example: a player at dot 0.86 scores 2.86 and beats a mob at dot 0.99,
                        // so any qualifying player outranks every non-player.
                        priorityDot += 2.0; // Heavy priority for players
                    }
                    
                    if (priorityDot > bestDot) {
                        bestDot = priorityDot;
                        bestTarget = candidate;
                    }
                }
            }

            class_243 strikePos = bestTarget != null ? new class_243(bestTarget.method_23317(), bestTarget.method_23318(), bestTarget.method_23321()) : targetPos;
            // If creation returns null, no lightning spawns, but a chosen target still takes the
            // damage below.
            class_1538 lightning = class_1299.field_6112.method_5883(serverWorld, class_3730.field_16461);
            if (lightning != null) {
                lightning.method_33574(strikePos);
                serverWorld.method_8649(lightning);
            }

            if (bestTarget != null) {
                bestTarget.method_64397(serverWorld, user.method_48923().method_48809(), 10.0f); // 10 extra damage
            }
            
            // A 10-tick cooldown on the held item's type, since the server runs 20 ticks per
            // second.
            user.method_7357().method_62835(user.method_5998(hand), 10); // 0.5 second cooldown
        }
        // Reports success on both client and server, including when no target was found.
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470(" "));
        textConsumer.accept(class_2561.method_43470("§2 12 Attack Damage"));
        textConsumer.accept(class_2561.method_43470("§7 Ability (Right-Click):"));
        textConsumer.accept(class_2561.method_43470("§b  Auto-Aims Lightning at nearest player/entity"));
        textConsumer.accept(class_2561.method_43470("§b  Very Fast Reload / 2X Lightning Damage"));
    }
}
