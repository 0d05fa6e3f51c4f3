/*
 * Hooks the block-break BEFORE event. When a player who is not method_68878() breaks a field_10260
 * block on the server with a main-hand tool whose silkTouchEntry level is above 0, the handler
 * drops a field_8849 stack and removes the block itself. Every other break proceeds unchanged.
 */
package com.example.baconsmp;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class SpawnerDropHandler {
    public static void register() {
        // Returning true lets the break go ahead as normal; returning false cancels it, which is
        // why the handler removes the block itself on that path.
        PlayerBlockBreakEvents.BEFORE.register((class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) -> {
            if (!world.method_8608() && state.method_27852(class_2246.field_10260) && !player.method_68878()) {
                class_1799 tool = player.method_6047();
                
                // Resolves class_1893.field_9099 through the world's class_7924.field_41265
                // registry to get the entry that method_8225 needs.
                class_6880.class_6883<class_1887> silkTouchEntry = world.method_30349().method_30530(class_7924.field_41265).method_46747(class_1893.field_9099);
                int silkTouchLevel = class_1890.method_8225(silkTouchEntry, tool);

                if (silkTouchLevel > 0) {
                    class_1799 dropStack = new class_1799(class_1802.field_8849);
                    // The drop is spawned first, then method_8651 removes the block. Returning
                    // false afterwards keeps the normal break from also running.
                    class_2248.method_9577(world, pos, dropStack);
                    world.method_8651(pos, false, player);
                    return false; 
                }
            }
            return true; 
        });
    }
}
