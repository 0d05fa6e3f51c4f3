/*
 * Registers the block entity type for the duper block under baconsmp:string_duper when the class
 * initialises. register() exists only to trigger that initialisation, and it reads
 * ModBlocks.STRING_DUPER, so that block is registered first.
 */
package com.example.baconsmp;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static final class_2591<StringDuperBlockEntity> STRING_DUPER_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("baconsmp", "string_duper"),
            FabricBlockEntityTypeBuilder.create(StringDuperBlockEntity::new, ModBlocks.STRING_DUPER).build());

    public static void register() {
        // Just ensures the class is loaded and statically registered
    }
}
