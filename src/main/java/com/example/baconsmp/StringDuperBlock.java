/*
 * Defines the String Duper block, which creates a StringDuperBlockEntity at its position and hands
 * ticking to StringDuperBlockEntity.tick.
 */
package com.example.baconsmp;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class StringDuperBlock extends class_2248 implements class_2343 {
    public StringDuperBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new StringDuperBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // A ticker is returned only for the string duper block entity type, which makes the cast
        // below hold. Any other type gets null.
        if (type != ModBlockEntities.STRING_DUPER_BLOCK_ENTITY) return null;
        return (w, pos, s, blockEntity) -> StringDuperBlockEntity.tick(w, pos, s, (StringDuperBlockEntity) blockEntity);
    }
}
