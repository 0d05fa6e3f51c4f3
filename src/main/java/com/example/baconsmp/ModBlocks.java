/*
 * Registers the duper block under baconsmp:string_duper when the class initialises, and register()
 * adds a block item with the same id. The block's settings are given the block's registry key
 * before the block is built, and the item settings are given a matching item key in the same way.
 */
package com.example.baconsmp;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {
    public static final class_5321<class_2248> DUPER_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("baconsmp", "string_duper"));
    public static final class_2248 STRING_DUPER = class_2378.method_39197(
            class_7923.field_41175,
            DUPER_KEY,
            new StringDuperBlock(class_4970.class_2251.method_9637()
                    .method_63500(DUPER_KEY)
                    .method_36557(2.0f)));

    public static void register() {
        // Registry key for the block item, sharing the block's id
        class_5321<class_1792> itemKey = class_5321.method_29179(
                class_7924.field_41197,
                DUPER_KEY.method_29177()
        );

        // Calling register() touches the class, so the static block registration has already run
        // before the item that wraps the block is created.
        class_2378.method_10230(class_7923.field_41178, DUPER_KEY.method_29177(), new class_1747(STRING_DUPER, new class_1792.class_1793().method_63686(itemKey)));
    }
}
