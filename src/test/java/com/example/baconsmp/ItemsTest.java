/*
 * Checks each artifact's ability by running console lines against a fresh server world. It covers
 * cooldowns, blocks placed or broken, effects given, projectile positions, expiry of Copycat
 * copies, tooltips, and the damage each weapon deals to a player bot with 50 health.
 */
package com.example.baconsmp;

import org.junit.jupiter.api.Test;

class ItemsTest extends ConsoleTest {
    @Test
    void obsidianCrusherRainsObsidian() {
        run("join Al|Al hold baconsmp:obsidian_crusher|Al look 0 90|Al use");
        // The second use comes inside the cooldown. The block checks then show obsidian placed at
        // two spots and air at a third.
        has(run("Al use|tick 40|block -4 64 -4|block 5 64 5|block 6 64 5"), "cooling down", "obsidian\nminecraft:obsidian\nminecraft:air");
    }

    @Test
    void obsidianCrusherSmashesWhileFalling() {
        run("join Al|Al hold baconsmp:obsidian_crusher|spawn baconsmp:player_bot 1.5 64 0.5|Al fall 5|Al attack 1");
        has(run("entities"), "velocity 0.00 0.60 0.00", "health 21.0"); // 50 - 14 - 5 x 3
        has(run("Al enchant minecraft:wind_burst 2|Al fall 2|Al attack 1|entities"), "velocity 0.00 2.50");
    }

    @Test
    void galeBowArrowsBreakBlocksAndLevitateMobs() {
        run("join Al|Al hold baconsmp:gale_bow|setblock 1 65 3 minecraft:stone|spawn baconsmp:player_bot 1.5 64 6.5|Al shoot");
        // After 2 ticks the arrow has broken the stone at 1 65 3, and the bot at 6.5 has been
        // given Levitation.
        has(run("tick 2|block 1 65 3|entities"), "minecraft:air", "effect minecraft:levitation");
    }

    @Test
    void magmaCinderbladePoolsLavaAndKillsGiveFireResistance() {
        run("join Al|setblock 1 64 1 minecraft:obsidian|Al hold baconsmp:magma_cinderblade|Al look 0 90|Al use|spawn baconsmp:player_bot 1.5 64 0.5");
        has(run("block 2 64 -2|block 1 64 1|block 3 64 0"), "lava\nminecraft:obsidian\nminecraft:air");
        // At 10 damage a hit, four hits leave the 50-health bot at 10, so no kill yet and no Fire
        // Resistance.
        lacks(run("Al attack 1|Al attack 1|Al attack 1|Al attack 1|entities"), "fire_resistance");
        // The fifth hit kills the bot, and the BaconMod death hook gives Al Fire Resistance.
        has(run("Al attack 1|entities"), "Cinderblade x1 effect minecraft:fire_resistance");
    }

    @Test
    void thunderStrikePrefersTheAimedPlayer() {
        run("join Al|join Bo|Bo tp 1 64 12|spawn baconsmp:player_bot 0.5 64 6|Al hold baconsmp:thunder_strike_polearm|Al use");
        has(run("entities"), "0.00 health 10.0", "health 50.0", "bolt at 1.00 64.00 12.00");
    }

    @Test
    void dragonsBreathCannonFiresAlongTheLook() {
        // Yaw -90 points along +x, so after 5 ticks only x has moved from the eye position at 0.50
        // 65.62 0.50.
        has(run("join Al|Al hold baconsmp:dragons_breath_cannon|Al look -90 0|Al use|tick 5|entities"), "fireball at 5.50 65.62 0.50");
    }

    @Test
    void luckDiceStealsFromTheNearestPlayer() {
        run("join Al|join Bo|Al hold baconsmp:luck_dice|Bo give minecraft:diamond 2|Bo tp 20 64 0|Al use");
        // Bo is 20 blocks away at this point, and nothing is taken.
        lacks(run("Al inv"), "Diamond");
        // At 3 blocks Bo is in range. The stolen diamonds go to slot 1 because the dice occupies
        // slot 0.
        has(run("Bo tp 3 64 0|Al use|Al inv"), "slot 1: Diamond x2");
    }

    @Test
    void spectatorSphereReturnsThePlayerAfterFiveSeconds() {
        run("join Al|Al hold baconsmp:spectator_sphere|Al use");
        // After 99 ticks Al is still a spectator, and the 100th tick, 5 seconds, returns him to
        // survival.
        has(run("tick 99|entities|tick|entities"), "spectator\n#0", "survival");
    }

    @Test
    void freezeRaySlowsTheAimedMob() {
        run("join Al|spawn baconsmp:player_bot 5.5 64 10|spawn baconsmp:player_bot 0.5 64 10|Al hold baconsmp:freeze_ray|Al use");
        // Bot #1, off the line of sight, shows no effect. Bot #2, straight ahead, gets Slowness at
        // amplifier 255, listed as 256.
        has(run("entities"), "x1\n#2", "x1 effect minecraft:slowness 256");
    }

    @Test
    void grapplingHookPullsTowardTheAimedBlock() {
        has(run("join Al|Al hold baconsmp:grappling_hook|Al look 0 30|Al use|entities"), "velocity 0.00 0.40 0.78");
    }

    @Test
    void copycatCopyExpires() {
        run("join Al|join Bo|Bo tp 3 64 0|Bo hold minecraft:iron_sword|Al hold baconsmp:copycat|Al use");
        has(run("Al inv|entities"), "slot 1: Copied: Iron Sword x1", "item Copied: Iron Sword x1");
        // 600 ticks matches the expiry CopycatItem sets, and both the inventory copy and the
        // floating item are gone.
        lacks(run("tick 600|Al inv|entities"), "Copied");
    }

    @Test
    void everyItemHasItsTooltip() {
        run("join Al");
        for (String item : new String[] {"obsidian_crusher", "gale_bow", "magma_cinderblade", "dragons_breath_cannon", "luck_dice",
                "spectator_sphere", "freeze_ray", "grappling_hook", "copycat"}) {
            // Each tooltip method first adds a line holding one space, and its next line also
            // starts with a space.
            has(run("Al hold baconsmp:" + item + "|Al tooltip"), "\n \n ");
        }
        // This polearm is checked for its damage line instead.
        has(run("Al hold baconsmp:thunder_strike_polearm|Al tooltip"), "12 Attack Damage");
    }

    @Test
    void weaponsDealTheirAttributeDamage() {
        has(run("join Al|spawn baconsmp:player_bot 1.5 64 0.5|Al hold baconsmp:obsidian_crusher|Al attack 1|Al hold baconsmp:magma_cinderblade|Al attack 1|Al hold baconsmp:thunder_strike_polearm|Al attack 1|Al hold baconsmp:grappling_hook|Al attack 1|entities"),
                "health 7.0"); // 50 - 14 - 10 - 12 - 7
    }
}
