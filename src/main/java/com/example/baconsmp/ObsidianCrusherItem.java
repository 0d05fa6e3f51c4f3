/*
 * Defines an item with two server-side effects. Using it drops a grid of class_1540 blocks above
 * the aimed point and starts a cooldown. A hit made while the attacker's field_6017 is above 1.5
 * deals extra damage scaled by that value, then launches the attacker upward by an amount set by a
 * wind_burst enchantment. A fixed tooltip describes both effects.
 */
package com.example.baconsmp;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;

public class ObsidianCrusherItem extends class_1792 {
    public ObsidianCrusherItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the server spawns anything, but both sides return field_5812.
        if (!world.method_8608()) {
            class_3218 sw = (class_3218) world;
            // Traces from the user out to 40.0 and turns the hit point into the block position
            // used as the grid center.
            class_239 hit = user.method_5745(40.0D, 1.0F, false);
            class_2338 center = class_2338.method_49638(hit.method_17784());
            
            // 10x10 grid of obsidian spawned 15 blocks above the targeted point
            for (int x = -4; x <= 5; x++) {
                // x and z each run from -4 to 5, ten values apiece, so 100 class_1540 entities are
                // created 15 blocks above center. The grid extends one block further toward
                // positive x and z, because center is not its exact middle.
                for (int z = -4; z <= 5; z++) {
                    class_2338 spawnPos = center.method_10069(x, 15, z);
                    class_1540 falling = class_1540.method_40005(sw, spawnPos, class_2246.field_10540.method_9564());
                    falling.field_7193 = false;
                }
            }
            // The cooldown of 200 goes on the stack in the used hand, once per use, after the
            // whole grid has been created.
            user.method_7357().method_62835(user.method_5998(hand), 200);
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (attacker instanceof class_1657 player) {
            if (!player.method_73183().method_8608() && player.field_6017 > 1.5) {
                // Damage scales linearly with field_6017: a value of 4.0 gives 12.0. It is applied
                // as its own method_64397 call with a source built for the player by
                // method_48923().
                float smashDamage = (float) (player.field_6017 * 3.0);
                class_3218 sw = (class_3218) player.method_73183();
                target.method_64397(sw, player.method_48923().method_48802(player), smashDamage);
                int wbLevel = 0;
                
                // The enchantment is matched on its path only, so wind_burst from any namespace
                // counts; if several match, the last one iterated sets wbLevel.
                for (Object2IntMap.Entry<class_6880<class_1887>> entry : stack.method_58657().method_57539()) {
                    if (entry.getKey().method_40230().isPresent() && entry.getKey().method_40230().get().method_29177().method_12832().equals("wind_burst")) {
                        wbLevel = entry.getIntValue();
                    }
                }

                // Example: level 1 gives 2.0 and level 3 gives 3.0; without wind_burst the launch
                // value is 0.6.
                double bounceHeight = wbLevel > 0 ? (1.5D + (0.5D * wbLevel)) : 0.6D;
                // The enchanted branch plays the sound at volume 1.5 and pitch 0.5 and adds 20
                // particles; otherwise the sound plays at 1.0 and 1.0.
                if (wbLevel > 0) {
                    sw.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_49785, class_3419.field_15248, 1.5f, 0.5f);
                    sw.method_65096(class_2398.field_11204, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 20, 1.0, 0.5, 1.0, 0.1);
                } else {
                    sw.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_49785, class_3419.field_15248, 1.0f, 1.0f);
                }

                // Resetting field_6017 to 0 means the next hit needs a fresh value above 1.5
                // before it smashes again.
                player.field_6017 = 0.0;
                // Only the vertical velocity is replaced; the horizontal parts are kept.
                player.method_18800(player.method_18798().field_1352, bounceHeight, player.method_18798().field_1350);
                player.field_64356 = true;
                // The class_2743 is sent only to class_3222 players, over their field_13987.
                if (player instanceof class_3222 serverPlayer) {
                    serverPlayer.field_13987.method_14364(new class_2743(serverPlayer));
                }
            }
        }
        // Runs in every case, so the base behavior applies whether or not a smash happened.
        super.method_7873(stack, target, attacker);
    }
    
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // The lines are fixed and never read the stack; the § prefixes are formatting codes.
        textConsumer.accept(class_2561.method_43470(" ")); 
        textConsumer.accept(class_2561.method_43470("§8 Heavy Weapon"));
        textConsumer.accept(class_2561.method_43470("§7 Ability (Right-Click):"));
        textConsumer.accept(class_2561.method_43470("§5  Summons a massive 10x10 rain of falling Obsidian blocks"));
        textConsumer.accept(class_2561.method_43470("§7 Passive (Left-Click while falling):"));
        textConsumer.accept(class_2561.method_43470("§5  Deals massive smash damage like a Mace (Wind Burst Support)"));
    }
}
