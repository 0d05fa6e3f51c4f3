/*
 * Handles right-click use of a single-stack item on the server: it traces a 30-block line from the
 * player's eyes along their look direction and picks the nearest living entity on it, or else the
 * first block hit, then launches the player toward that point. The block raycast runs only when
 * findAimedEntity returns null. A particle chain is drawn from the player's feet to the target,
 * the new velocity is sent to the player's client, and a 30-tick cooldown is set only when a
 * target was found.
 */
package com.example.baconsmp;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class GrapplingHookItem extends class_1792 {
    public GrapplingHookItem(class_1792.class_1793 settings) {
        // Forces a stack size of 1 on whatever settings the caller passes in.
        super(settings.method_7889(1));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.method_8608()) {
            class_3218 serverWorld = (class_3218) world;

            class_243 start = new class_243(user.method_23317(), user.method_23320(), user.method_23321());
            class_243 dir = user.method_5828(1.0f);
            class_243 end = start.method_1019(dir.method_1021(30.0)); // 30 block reach

            // Check Entities first
            class_243 targetPos = null;
            class_1297 closestEntity = findAimedEntity(world, user, start, dir, end);

            if (closestEntity != null) {
                // Aims half a block above the entity's feet position.
                targetPos = new class_243(closestEntity.method_23317(), closestEntity.method_23318() + 0.5, closestEntity.method_23321());
            } else {
                class_3965 blockHit = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, user));
                if (blockHit.method_17783() == class_239.class_240.field_1332) {
                    targetPos = blockHit.method_17784();
                }
            }

            if (targetPos != null) {
                // Particle trail
                class_243 userPos = new class_243(user.method_23317(), user.method_23318(), user.method_23321());
                class_243 pullVector = targetPos.method_1020(userPos);
                double distance = pullVector.method_1033();
                
                // Places one particle every 0.8 blocks from the player, each lifted 1 block; a
                // 4-block distance gives points at 0, 0.8, 1.6, 2.4 and 3.2, so five particles.
                for (double j = 0; j < distance; j += 0.8) {
                    class_243 chainPoint = userPos.method_1019(pullVector.method_1029().method_1021(j));
                    serverWorld.method_65096(class_2398.field_11205, chainPoint.field_1352, chainPoint.field_1351 + 1.0, chainPoint.field_1350, 1, 0, 0, 0, 0);
                }

                // Pull player
                double modifier = Math.min(2.5, 0.5 + distance * 0.1);
                // Speed grows with distance and is capped at 2.5: 10 blocks gives 0.5 + 1.0 = 1.5,
                // and 20 blocks or more gives 2.5. A fixed 0.4 is then added upward.
                class_243 velocity = pullVector.method_1029().method_1021(modifier).method_1031(0, 0.4, 0);
                
                user.method_18800(velocity.field_1352, velocity.field_1351, velocity.field_1350);
                user.field_64356 = true;
                if (user instanceof class_3222 serverPlayer) {
                    // Pushes the new velocity to the player's own client in a packet.
                    serverPlayer.field_13987.method_14364(new class_2743(serverPlayer));
                }

                // A miss sets no cooldown, so it can be retried at once.
                user.method_7357().method_62835(user.method_5998(hand), 30); // 1.5s cooldown
            }
        }
        return class_1269.field_5812;
    }

    // The living entity closest to the player on the line from start to end
    static class_1297 findAimedEntity(class_1937 world, class_1657 user, class_243 start, class_243 dir, class_243 end) {
        // The search region is the player's box swept 30 blocks along the look direction and grown
        // by 1, so it covers the whole reach; entities in it are only candidates.
        class_238 box = user.method_5829().method_18804(dir.method_1021(30.0)).method_1014(1.0);
        class_1297 closestEntity = null;
        double closestDist = Double.MAX_VALUE;

        // The user is excluded. An entity counts only if it is living and its box, widened by 0.3,
        // is crossed by the start-to-end segment.
        for (class_1297 entity : world.method_8335(user, box)) {
            if (entity instanceof class_1309 && entity.method_5829().method_1014(0.3).method_992(start, end).isPresent()) {
                // Squared distances from the eye point to each entity's feet are enough for
                // ordering, and with the strict comparison the first of equally close entities
                // wins.
                double distance = start.method_1025(new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321()));
                if (distance < closestDist) {
                    closestDist = distance;
                    closestEntity = entity;
                }
            }
        }
        return closestEntity;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470(" "));
        textConsumer.accept(class_2561.method_43470("§2 Mobility Tool"));
        textConsumer.accept(class_2561.method_43470("§7 Ability (Right-Click):"));
        textConsumer.accept(class_2561.method_43470("§8  Launches a grappling line to swing toward blocks or entities"));
    }
}
