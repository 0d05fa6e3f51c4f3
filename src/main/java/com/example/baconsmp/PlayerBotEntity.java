/*
 * Defines a class_1588 entity with a 37-slot class_1277, filled at construction with random picks
 * from six template stacks. It gets a fixed set of goals and attributes. While alive on the
 * server, it takes in nearby class_1542 entities as stacks in that inventory. getInternalInventory
 * hands the same inventory object to callers.
 */
package com.example.baconsmp;

import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class PlayerBotEntity extends class_1588 {
    /**
     * The size 37 matches the loop bound in populateBotInventory; if one changes without the
     * other, slots are left unfilled or the loop runs out of range.
     */
    private final class_1277 internalInventory = new class_1277(37);

    public PlayerBotEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5952(false); 
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8371));
        populateBotInventory();
    }

    private void populateBotInventory() {
        // There are six templates, three of them with counts (4, 64, 16). Each of the 37 slots
        // gets method_7972() of one template, picked by an index from field_5974 bounded by
        // options.length, so the template objects themselves are never placed.
        class_1799[] options = {
            new class_1799(class_1802.field_8477), 
            new class_1799(class_1802.field_8463),
            new class_1799(class_1802.field_8634, 4), 
            new class_1799(ModItems.BACON_CURRENCY),
            new class_1799(class_1802.field_8118, 64), 
            new class_1799(class_1802.field_8107, 16)
        };
        
        for (int i = 0; i < 37; i++) {
            internalInventory.method_5447(i, options[field_5974.method_43048(options.length)].method_7972());
        }
    }

    @Override
    protected void method_5959() {
        // field_6201 takes five goals at priorities 1 to 5, with class_1366 given 1.25 and
        // class_1394 given 1.0. field_6185 takes one class_1400 aimed at class_1657.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.25, false));
        this.field_6201.method_6277(3, new class_1394(this, 1.0));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(5, new class_1376(this));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    /**
     * Starts from class_1588.method_26918() and sets four attributes, to 50.0, 0.28, 5.0 and 40.0.
     */
    public static class_5132.class_5133 createPlayerBotAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 50.0)
                .method_26868(class_5134.field_23719, 0.28) 
                .method_26868(class_5134.field_23721, 5.0)
                .method_26868(class_5134.field_23717, 40.0); 
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Picks up nearby dropped items into the internal inventory
        if (!method_73183().method_8608() && method_5805()) {
            // The search box is the bot's box grown by 1.0 horizontally and not at all vertically,
            // and only entities still method_5805() are taken.
            for (class_1542 item : method_73183().method_8390(class_1542.class, 
                    method_5829().method_1009(1.0, 0.0, 1.0), class_1297::method_5805)) {
                
                if (!item.method_6983().method_7960()) {
                    // method_5491 returns a remainder: when it is empty, the item entity is
                    // removed; otherwise the entity's stack is set to that remainder.
                    class_1799 remainder = internalInventory.method_5491(item.method_6983());
                    if (remainder.method_7960()) {
                        item.method_31472(); 
                    } else {
                        item.method_6979(remainder);
                    }
                }
            }
        }
    }

    /**
     * Returns the inventory field itself, so changes made through it act on the bot directly.
     */
    public class_1277 getInternalInventory() {
        return internalInventory;
    }
}
