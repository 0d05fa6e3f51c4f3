/*
 * Checks the mod's world-level parts by running console lines against a fresh server world. It
 * covers registration at start, the String Duper's output, spawner drops, the player bot's gear
 * and pickups, trades, /spawn and /rtp landing spots, and teleport requests.
 */
package com.example.baconsmp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1277;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_3218;

class WorldTest extends ConsoleTest {
    @Test
    void startLoadsTheModAndRegistersItsParts() {
        has(run("join Al|Al give baconsmp:luck_dice|Al inv|Al /bacon balance|setblock 0 70 0 baconsmp:string_duper|block 0 70 0|spawn baconsmp:player_bot 0 64 0"),
                "slot 0: Luck Dice x1", "[Al] You have 0 hidden Bacon.", "baconsmp:string_duper", "Spawned baconsmp:player_bot #1");
    }

    @Test
    void stringDuperSpawnsAStringEverySecond() {
        run("setblock 0 64 0 baconsmp:string_duper");
        // 19 ticks is too few for the first string.
        lacks(run("tick 19|entities"), "String");
        // By tick 40 in total there are two strings. The first sits at the top centre of the
        // block, and the "#1" after it shows a second entity.
        has(run("tick 21|entities"), "#0 minecraft:item at 0.50 65.00 0.50", "String x1\n#1");
    }

    @Test
    void spawnerDropsOnlyForSilkTouchInSurvival() {
        run("join Al|setblock 0 64 5 minecraft:spawner|setblock 1 64 5 minecraft:spawner|Al hold minecraft:iron_sword|Al break 0 64 5");
        // Without Silk Touch the spawner drops nothing.
        lacks(run("entities"), "Spawner");
        has(run("Al enchant minecraft:silk_touch 1|Al break 1 64 5|block 1 64 5|entities"), "minecraft:air", "item Spawner x1");
        console.server.method_3760().method_14566("Al").method_7336(class_1934.field_9220);
        // After the game mode switch, breaking the spawner leaves no item: the entity list starts
        // with Al as #0 and shows no Spawner item.
        has(run("setblock 1 64 5 minecraft:spawner|Al break 1 64 5|block 1 64 5|entities"), "minecraft:air\n#0 Al");
    }

    @Test
    void playerBotSpawnsArmedAndPicksUpItems() {
        has(run("spawn baconsmp:player_bot 0.5 64 0.5|entities"), "health 50.0 holding Iron Sword x1");
        class_1277 inventory = ((PlayerBotEntity) console.server.method_30002().getEntities().get(0)).getInternalInventory();
        int slot = 0;
        while (inventory.method_5438(slot).method_7947() == 64) slot++; // a stack with room
        int before = inventory.method_5438(slot).method_7947();
        class_3218 world = console.server.method_30002();
        // The item is spawned next to the bot at 1.2 64 0.5. After one tick it should be picked
        // up, adding 1 to that slot's count.
        world.method_8649(new class_1542(world, 1.2, 64, 0.5, new class_1799(inventory.method_5438(slot).method_7909())));
        lacks(run("tick|entities"), "minecraft:item");
        assertEquals(before + 1, inventory.method_5438(slot).method_7947());
    }

    @Test
    void tradeSwapsTheOffersOnceBothAccept() {
        run("join Al|join Bo|Al give minecraft:diamond 4|Bo give minecraft:string 2|Al /trade Bo|Bo /trade Al");
        has(run("Al click 63|Bo screen|Bo click 63"), "Trade (You | Them)", "slot 6: Diamond x4");
        // Both players click slot 31 to accept. Only then do the offers swap: Al ends up with the
        // string and Bo with the diamonds.
        has(run("Al click 31|Bo click 31|Al inv|Bo inv"), "[Al] Trade Completed!", "slot 0: String x2", "slot 0: Diamond x4");
        run("Al /trade Bo|Bo /trade Al" + "|Al give minecraft:iron_sword".repeat(12) + "|Bo give minecraft:iron_sword".repeat(35));
        for (int slot = 36; slot < 72; slot++) run("Al click " + slot); // 13 stacks for 12 offer slots
        // One of Al's 13 stacks stays in his inventory. An item entity also shows up because a
        // full inventory cannot take everything, so the rest is dropped.
        has(run("Al inv|Al click 31|Bo click 31|entities"), "slot 8: Iron Sword x1", "item Iron Sword x1");
    }

    @Test
    void spawnAndRtpLandOnTheTopBlockAndShopAnswers() {
        run("join Al|setblock 0 70 0 minecraft:obsidian|Al tp 50 64 50");
        // The obsidian at y 70 is the top block at spawn, so Al lands at y 71 after 20 ticks.
        has(run("Al /spawn|tick 20|entities"), "Al at 0.50 71.0");
        has(run("Al /rtp|tick 20|entities|Al /shop"), " 64.0", "not yet implemented");
    }

    @Test
    void teleportRequestsMoveTheRightPlayer() {
        run("join Al|join Bo|Bo tp 10 64 10");
        has(run("Al /tpa Bo|Bo /tpaccept|entities"), "Al at 10.00 64.00 10.00");
        has(run("Al tp 0 64 0|Al /tpahere Bo|Bo /tpaccept|entities"), "Bo at 0.00 64.00 0.00");
        // After /tpdeny there is nothing left to accept, so Al stays at 0 64 0.
        has(run("Al /tpa Bo|Bo /tpdeny|Bo /tpaccept|entities"), "denied", "No pending", "Al at 0.00 64.00 0.00");
    }
}
