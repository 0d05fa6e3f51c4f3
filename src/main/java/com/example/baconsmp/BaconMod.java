/*
 * Sets up the mod when it loads: it calls each registration class and hooks commands, then tracks
 * the running server in SERVER_INSTANCE through the start and stop events. Two event hooks are
 * added as well. The chat hook sends a toggled player's messages to their team instead of
 * everyone, and the death hook rewards kills made with the Magma Cinderblade.
 */
package com.example.baconsmp;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.server.MinecraftServer;

public class BaconMod implements ModInitializer {
    /**
     * Holds the server from start to stop and is null otherwise. Readers such as AhGui and the
     * chat hook check for null first.
     */
    public static MinecraftServer SERVER_INSTANCE;
    /**
     * UUIDs of players whose chat is team-only. The chat hook reads it, and membership stays until
     * removed.
     */
    public static final Set<UUID> teamChatToggles = new HashSet<>();

    @Override
    public void onInitialize() {
        ModItems.register();
        ModBlocks.register();
        ModBlockEntities.register();
        ModEntities.register();
        SpawnerDropHandler.register();
        CommandRegistrationCallback.EVENT.register(ModCommands::register);

        ServerLifecycleEvents.SERVER_STARTED.register(server -> SERVER_INSTANCE = server);
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> SERVER_INSTANCE = null);

        // Team chat: a toggled player's messages go to their team alone
        ServerMessageEvents.ALLOW_CHAT_MESSAGE.register((message, sender, params) -> {
            // Returning true lets the message through unchanged. This happens for players not
            // toggled, when no server is set, and, below, for toggled players without a team.
            if (!teamChatToggles.contains(sender.method_5667()) || SERVER_INSTANCE == null) return true;
            BaconState.Team team = BaconState.getServerState(SERVER_INSTANCE).getPlayerTeam(sender.method_5667());
            if (team == null) return true;
            team.broadcast(SERVER_INSTANCE, "§9[Team] " + sender.method_5477().getString() + ": §f" + message.method_46291().getString());
            // false cancels the normal broadcast, so only online team members get the copy sent
            // above.
            return false;
        });

        // Magma Cinderblade: Fire Resistance on kill
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (damageSource.method_5529() instanceof class_1657 killer && killer.method_6047().method_31574(ModItems.MAGMA_CINDERBLADE)) {
                // 200 ticks is 10 seconds at amplifier 0. The effect is given only when the killer
                // is a player and the stack from method_6047 is the blade.
                killer.method_6092(new class_1293(class_1294.field_5918, 200, 0));
            }
        });
    }
}
