/*
 * Implements the Copycat artifact. On server-side use it finds the nearest player, and if they
 * hold something it gives the user a copy of that stack renamed "Copied: ..." and spawns a second
 * copy as a floating item near the user. ModItems.inventoryCopies and ModItems.orbitingCopies both
 * record the same expiry tick, 600 ticks on, so the ModItems tick handler can take both back. The
 * tooltip lists the ability.
 */
package com.example.baconsmp;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

public class CopycatItem extends class_1792 {
    public CopycatItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.method_8608()) {
            // Uses the same nearest-player search as LuckDiceItem. No target or an empty hand does
            // nothing and starts no cooldown.
            class_1657 target = LuckDiceItem.findNearestPlayer(world, user);

            if (target != null && !target.method_6047().method_7960()) {
                // The copy lasts 30 seconds: the tick handler in ModItems orbits it and takes it back
                int expiration = world.method_8503().method_3780() + 600;
                class_1799 copy = target.method_6047().method_7972();
                copy.method_57379(class_9334.field_49631, class_2561.method_43470("§dCopied: " + target.method_6047().method_7964().getString()));
                // The inventory gets its own copy of the stack, separate from the one the floating
                // item holds.
                user.method_31548().method_7398(copy.method_7972());
                // Records the user, the copy's item and the expiry tick, the data the tick handler
                // has to find the inventory copy.
                ModItems.inventoryCopies.add(new ModItems.InvCopy(user.method_5667(), copy.method_7909(), expiration));

                class_1542 orb = new class_1542(world, user.method_23317(), user.method_23318() + 1.0, user.method_23321(), copy);
                orb.method_6989();
                orb.method_5875(true);
                world.method_8649(orb);
                // The floating item and the user are tracked together so the tick handler can move
                // it around them until expiry.
                ModItems.orbitingCopies.add(new ModItems.OrbitingItem(orb, user, expiration));

                // The cooldown lands on the stack in the used hand and only after a successful
                // copy.
                user.method_7357().method_62835(user.method_5998(hand), 600); // 30s cooldown
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470(" "));
        textConsumer.accept(class_2561.method_43470("§d Artifact"));
        textConsumer.accept(class_2561.method_43470("§7 Ability (Right-Click):"));
        textConsumer.accept(class_2561.method_43470("§d  Copies the held item of the nearest player for 30 seconds"));
    }
}
