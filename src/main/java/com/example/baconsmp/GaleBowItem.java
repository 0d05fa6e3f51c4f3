/*
 * Provides the Gale Bow as a class_1753 that stacks to 1 and adds a tooltip. It overrides nothing
 * else, so arrows leave it through the inherited bow behaviour and the ModItems handler gives them
 * their effects.
 */
package com.example.baconsmp;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class GaleBowItem extends class_1753 {
    // The arrows' work is done by the server tick handler in ModItems
    public GaleBowItem(class_1792.class_1793 settings) {
        // A stack limit of 1 is set here, as for the mod's other artifacts.
        super(settings.method_7889(1));
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470(" "));
        textConsumer.accept(class_2561.method_43470("§f Ranged Weapon"));
        textConsumer.accept(class_2561.method_43470("§7 Passive (Arrows):"));
        textConsumer.accept(class_2561.method_43470("§f  Arrows break the blocks around them and levitate nearby entities"));
    }
}
