/*
 * On right-click on the server, raycasts 50 blocks along the user's view without stopping at
 * fluids. It takes the block one above the hit point as the centre and fills a 5x5 layer around it
 * with lava, then sets a 100-tick cooldown.
 */
package com.example.baconsmp;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;

public class MagmaCinderbladeItem extends class_1792 {
    public MagmaCinderbladeItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.method_8608()) {
            class_239 hit = user.method_5745(50.0, 1.0F, false);
            class_243 targetPos = hit.method_17784();
            // Floors the hit position to a block and steps up one, so the layer sits on top of the
            // surface that was hit.
            class_2338 center = class_2338.method_49638(targetPos).method_10084();
            
            // Create a 5x5 pool of Lava directly on the ground (1 block deep)
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    // x and z each run from -2 to 2, giving 25 positions, all at the centre's
                    // height.
                    class_2338 targetBlock = center.method_10069(x, 0, z);
                    // Only air or blocks holding some fluid, water included, become lava; other
                    // blocks are left as they are, so the pool follows the terrain.
                    if (world.method_8320(targetBlock).method_26215() || !world.method_8320(targetBlock).method_26227().method_15769()) {
                        world.method_8501(targetBlock, class_2246.field_10164.method_9564());
                    }
                }
            }

            // The cooldown is set even if no block was changed.
            user.method_7357().method_62835(user.method_5998(hand), 100); // 5s cooldown
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470(" "));
        textConsumer.accept(class_2561.method_43470("§2 10 Attack Damage"));
        textConsumer.accept(class_2561.method_43470("§7 Ability (Right-Click):"));
        textConsumer.accept(class_2561.method_43470("§c  Spawns a massive 5x5 pool of Lava"));
        textConsumer.accept(class_2561.method_43470("§6  Grants Fire Resistance on Kill"));
    }
}
