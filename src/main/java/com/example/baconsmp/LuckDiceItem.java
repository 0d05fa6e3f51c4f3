/*
 * On right-click on the server, picks the nearest other living player within 10 blocks of the
 * user's box and moves one randomly chosen occupied inventory stack from them to the user.
 * findNearestPlayer makes the choice. When no player is found or their inventory is empty, nothing
 * happens and no cooldown is set. A successful take plays a sound at the user and sets a 200-tick
 * cooldown.
 */
package com.example.baconsmp;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class LuckDiceItem extends class_1792 {
    public LuckDiceItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.method_8608()) {
            class_1657 target = findNearestPlayer(world, user);

            if (target != null) {
                // Find a random non-empty slot in the target's inventory
                List<Integer> validSlots = new ArrayList<>();
                // Collects the index of every occupied slot, so the random pick never lands on an
                // empty one.
                for (int i = 0; i < target.method_31548().method_5439(); i++) {
                    if (!target.method_31548().method_5438(i).method_7960()) {
                        validSlots.add(i);
                    }
                }

                if (!validSlots.isEmpty()) {
                    // Draws a uniform index into the occupied list: with 3 occupied slots the draw
                    // is 0, 1 or 2, then mapped back to the real slot number.
                    int slot = validSlots.get(world.field_9229.method_43048(validSlots.size()));
                    // The copy is taken before the slot is cleared, so the user gets its own
                    // stack.
                    class_1799 stolen = target.method_31548().method_5438(slot).method_7972();
                    target.method_31548().method_5447(slot, class_1799.field_8037);
                    // If the user's inventory cannot hold the stack, it is dropped instead.
                    user.method_31548().method_7398(stolen);
                    
                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14879, class_3419.field_15248, 1.0F, 1.0F);
                    user.method_7357().method_62835(user.method_5998(hand), 200); // 10s cooldown
                }
            }
        }
        return class_1269.field_5812;
    }

    static class_1657 findNearestPlayer(class_1937 world, class_1657 user) {
        // Find nearest player in a 10-block radius
        List<class_1657> players = world.method_8390(class_1657.class, user.method_5829().method_1014(10.0), p -> p != user && p.method_5805());
        class_1657 target = null;
        double closest = Double.MAX_VALUE;
        for (class_1657 p : players) {
            // Squared distance is enough for ordering; on ties the first player in the list is
            // kept.
            double dist = p.method_5858(user);
            if (dist < closest) {
                closest = dist;
                target = p;
            }
        }
        return target;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470(" "));
        textConsumer.accept(class_2561.method_43470("§6 Artifact"));
        textConsumer.accept(class_2561.method_43470("§7 Ability (Right-Click):"));
        textConsumer.accept(class_2561.method_43470("§a  Steals a random item from the nearest player"));
    }
}
