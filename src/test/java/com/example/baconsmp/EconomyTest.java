/*
 * Checks the economy and team features end to end by running console lines against a fresh server
 * world per test. The tests cover hidden Bacon deposits and withdrawals, buying auction listings
 * with Bacon and with Diamonds, the team lifecycle, team chat, homes and warps, the members
 * screen, and saved data surviving a restart.
 */
package com.example.baconsmp;

import org.junit.jupiter.api.Test;

import net.minecraft.server.Main;

class EconomyTest extends ConsoleTest {
    @Test
    void baconDepositBalanceAndWithdraw() {
        // Al's 5 Bacon items become a hidden balance of 5, which the next lines draw on.
        run("join Al|Al give baconsmp:bacon 5|Al /bacon deposit");
        // 6 is more than the 5 deposited, so the withdrawal is refused.
        has(run("Al /bacon withdraw 6"), "don't have enough");
        has(run("Al /bacon withdraw 2|Al inv|Al /bacon balance"), "slot 0: Bacon x2", "You have 3 hidden Bacon.");
        // Redepositing brings the balance back to 5. The 36 iron swords fill the main inventory,
        // so the withdrawn Bacon is dropped as an item entity.
        has(run("Al /bacon deposit" + "|Al give minecraft:iron_sword".repeat(36) + "|Al /bacon withdraw 1|entities"), "item Bacon x1");
    }

    @Test
    void auctionListingIsBoughtWithBacon() {
        // Al opens /ah before the sale as well, so Al's screen keeps a snapshot with the Luck Dice
        // in slot 0.
        run("join Al|join Bo|Al hold baconsmp:luck_dice|Al /ah sell 10 bacon|Al hold minecraft:string|Al /ah sell 1 bacon|Al /ah|Bo /ah");
        has(run("Bo screen|Bo click 0"), "slot 0: Luck Dice - 10.0 Bacon by Al x1", "[Bo] You don't have enough hidden Bacon!");
        // Bo pays the 10 Bacon and Al's balance goes from 0 to 10.
        has(run("Bo give baconsmp:bacon 10|Bo /bacon deposit|Bo click 0|Bo inv|Al /bacon balance"), "[Al] Bo bought your Luck Dice!", "slot 0: Luck Dice x1", "You have 10");
        // The contains check in AhGui rejects the stale slot, so nothing is sold twice.
        lacks(run("Al click 0"), "bought"); // Al's screen still shows the sold Luck Dice
    }

    @Test
    void diamondListingIsPaidInDiamonds() {
        run("join Al|join Bo|Al hold minecraft:string|Al /ah sell 3 diamonds|Bo give minecraft:diamond 2|Bo /ah");
        // The price is 3. Bo's 2 diamonds fail, then 3 succeed, and Al, being online, receives all
        // 3.
        has(run("Bo click 0|Bo give minecraft:diamond|Bo click 0|Al inv"), "You don't have enough Diamonds!", "You bought String", "slot 0: Diamond x3");
    }

    @Test
    void teamCreateInviteAcceptLeaveDisband() {
        run("join Al|join Bo|join Cy|Cy /team create greens|Al /team create reds|Al /team invite Bo");
        has(run("Bo /team accept|Bo /team create blues"), "[Al] Bo joined the team!", "[Bo] You are already in a team");
        // Bo is already in Al's team, so Cy's invite cannot move him.
        lacks(run("Cy /team invite Bo|Bo /team accept"), "joined");
        has(run("Bo /team leave|Al /team disband|Al /team create blues"), "You left the team.", "disbanded", "Team blues created!");
    }

    @Test
    void teamChatReachesTheTeamAlone() {
        run("join Al|join Bo|join Cy|Al /team create reds|Al /team invite Bo|Bo /team accept|Al /team chat");
        String chat = run("Al say hi");
        has(chat, "[Bo] [Team] Al: hi");
        lacks(chat, "[Cy]");
        // After /team public, normal chat reaches Cy again.
        has(run("Al /team public|Al say hi"), "[Cy] <Al> hi");
    }

    @Test
    void teamHomeAndWarps() {
        run("join Al|Al /team create reds|Al tp 10 64 20|Al /team sethome|Al tp 30 64 40|Al /team setwarp mine|Al /team home");
        // Home and warps land at block centres: home 10 64 20 gives 10.50 64.00 20.50.
        has(run("entities|Al /team warp mine|entities"), "Al at 10.50 64.00 20.50", "Al at 30.50 64.00 40.50");
        // Once the warp is deleted, /team warp mine leaves Al where the tp put him.
        has(run("Al /team delwarp mine|Al tp 0 64 0|Al /team warp mine|entities"), "Al at 0.00 64.00 0.00");
    }

    @Test
    void teamMembersScreenShowsEachHead() {
        run("join Al|join Bo|Al /team create reds|Al /team invite Bo|Bo /team accept");
        // Heads follow member order, owner first, so Al is slot 0 and Bo slot 1.
        has(run("Bo /team members|Bo screen"), "Team: reds", "slot 0: Al x1", "slot 1: Bo x1");
    }

    @Test
    void balancesTeamsAndListingsSurviveARestart() {
        run("join Al|Al give baconsmp:bacon 7|Al /bacon deposit|Al /team create reds|Al tp 10 64 10|Al /team sethome|Al hold minecraft:diamond 3|Al /ah sell 5 bacon|stop");
        // A new Main on the same world folder reloads the state that was written when the server
        // stopped.
        console = new Main(world);
        has(run("join Al|Al /bacon balance|Al /team home|Al /ah|Al screen|entities"),
                "You have 7 hidden", "Diamond - 5.0 Bacon by Al x3", "Al at 10.50 64.00 10.50");
    }
}
