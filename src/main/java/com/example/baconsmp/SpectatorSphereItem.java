/*
 * On use by a class_3222 player on the server, switches them to field_9219 for 100 ticks. It
 * stores their current mode and return tick in ModItems' shared maps, which the tick handler there
 * reads, and starts a 600 cooldown. Players already in field_9219 get no effect and no cooldown.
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
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class SpectatorSphereItem extends class_1792 {
    public SpectatorSphereItem(class_1792.class_1793 settings) { super(settings.method_7889(1)); }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.method_8608() && user instanceof class_3222 serverPlayer) {
            class_1934 currentMode = serverPlayer.field_13974.method_14257();
            
            // Skipping players already in field_9219 stops a second use from storing field_9219 as
            // the mode to return to and from pushing the timer back.
            if (currentMode != class_1934.field_9219) {
                // The previous mode is restored by the server tick handler in ModItems
                ModItems.spectatorReturnModes.put(serverPlayer.method_5667(), currentMode); 
                // The timer is an absolute tick: a use at tick 1000 stores 1100, and the switch
                // back happens on the first tick at or after that.
                ModItems.spectatorTimers.put(serverPlayer.method_5667(), world.method_8503().method_3780() + 100); 
                serverPlayer.method_7336(class_1934.field_9219); 
                user.method_7357().method_62835(user.method_5998(hand), 600); 
            }
        }
        return class_1269.field_5812;
    }
    
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // The lines are fixed and never read the stack; the 5 seconds shown match the 100-tick
        // timer at 20 ticks per second.
        textConsumer.accept(class_2561.method_43470(" "));
        textConsumer.accept(class_2561.method_43470("§b Utility")); 
        textConsumer.accept(class_2561.method_43470("§7 Ability (Right-Click):"));
        textConsumer.accept(class_2561.method_43470("§f  Enter Spectator Mode for 5 seconds"));
    }
}
