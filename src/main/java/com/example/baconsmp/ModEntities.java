/*
 * Registers the player bot entity type under the id "baconsmp:player_bot" with a 0.6 by 1.8
 * hitbox. It also attaches the default attributes PlayerBotEntity.createPlayerBotAttributes
 * builds.
 */
package com.example.baconsmp;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {
    public static final class_5321<class_1299<?>> PLAYER_BOT_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("baconsmp", "player_bot"));
    /**
     * Registered while the class initialises. Calling register loads the class, so the entity type
     * exists before its attributes are attached.
     */
    public static final class_1299<PlayerBotEntity> PLAYER_BOT = class_2378.method_39197(
            class_7923.field_41177,
            PLAYER_BOT_KEY,
            class_1299.class_1300.method_5903(PlayerBotEntity::new, class_1311.field_6302)
                    .method_17687(0.6f, 1.8f)
                    .method_5905(PLAYER_BOT_KEY));

    public static void register() {
        // Must run once, from BaconMod, after PLAYER_BOT exists. Attributes for a type are looked
        // up by that type.
        FabricDefaultAttributeRegistry.register(PLAYER_BOT, PlayerBotEntity.createPlayerBotAttributes());
    }
}
