/*
 * Server-side ticking block entity that counts ticks in tickCounter and, every 20 ticks, drops one
 * string item centered on top of its block.
 */
package com.example.baconsmp;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class StringDuperBlockEntity extends class_2586 {
    /**
     * Per-instance count, reset to 0 whenever it reaches 20, so it stays within 0..19 between
     * calls.
     */
    private int tickCounter = 0;

    public StringDuperBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.STRING_DUPER_BLOCK_ENTITY, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, StringDuperBlockEntity blockEntity) {
        // Returns early on the client side, so only the server counts ticks and spawns items.
        if (world.method_8608()) return;

        blockEntity.tickCounter++;
        if (blockEntity.tickCounter >= 20) { // 1 second
            blockEntity.tickCounter = 0;
            // Infinite String: Spawns 1 string per second
            class_1799 stringStack = new class_1799(class_1802.field_8276, 1);
            // Offsets of +0.5, +1.0 and +0.5 center the item horizontally on the block and place
            // it one block above the block's origin corner.
            class_1542 itemEntity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, stringStack);
            world.method_8649(itemEntity);
        }
    }
}
