/*
 * Runs player-to-player trades through a pending-request map, a shared TradeSession and one
 * TradeGui per player. initiateTrade records a request keyed by the target. When the sender
 * already holds a request from that target, it removes the request and opens both screens on one
 * session. Clicking your own inventory moves items into your 12-slot offer and clears both accept
 * flags. The accept slot sets your flag, and tryComplete gives each offer to the other player once
 * both flags are set.
 */
package com.example.baconsmp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_747;

public class TradeManager {
    /**
     * Maps the requested player's UUID to the requester's UUID; a target holds only one pending
     * request, and a newer put replaces the older one.
     */
    public static final Map<UUID, UUID> activeRequests = new HashMap<>();

    public static void initiateTrade(class_3222 sender, class_3222 target) {
        // Keys are targets, so looking up the sender finds who asked them; a request is accepted
        // only if that asker is the player now being targeted.
        if (activeRequests.containsKey(sender.method_5667()) && activeRequests.get(sender.method_5667()).equals(target.method_5667())) {
            // Target already sent a request to sender: accept it
            activeRequests.remove(sender.method_5667());
            openTradeGui(sender, target);
        } else {
            activeRequests.put(target.method_5667(), sender.method_5667());
            target.method_7353(class_2561.method_43470("§a" + sender.method_5477().getString() + " wants to trade. Type /trade " + sender.method_5477().getString() + " to accept."), false);
            sender.method_7353(class_2561.method_43470("§eTrade request sent."), false);
        }
    }

    private static void openTradeGui(class_3222 player1, class_3222 player2) {
        TradeSession session = new TradeSession(player1, player2);
        // Both factories capture the same session, so offers and accept flags are shared; the
        // titles flip so each player sees their own side on the left.
        player1.method_17355(new class_747((syncId, inv, player) -> new TradeGui(syncId, inv, session, true), class_2561.method_43470("Trade (You | Them)")));
        player2.method_17355(new class_747((syncId, inv, player) -> new TradeGui(syncId, inv, session, false), class_2561.method_43470("Trade (Them | You)")));
    }

    public static class TradeSession {
        public class_3222 p1, p2;
        public class_1277 inv1 = new class_1277(12);
        public class_1277 inv2 = new class_1277(12);
        public boolean p1Accept = false;
        public boolean p2Accept = false;

        public TradeSession(class_3222 p1, class_3222 p2) {
            this.p1 = p1;
            this.p2 = p2;
        }

        /**
         * Does nothing until both players have accepted; then it gives the other player every
         * non-empty offer slot and closes both screens.
         */
        public void tryComplete() {
            if (p1Accept && p2Accept) {
                // Swap items
                for (int i = 0; i < 12; i++) {
                    if (!inv1.method_5438(i).method_7960()) {
                        p2.method_31548().method_7398(inv1.method_5438(i));
                    }
                    if (!inv2.method_5438(i).method_7960()) {
                        p1.method_31548().method_7398(inv2.method_5438(i));
                    }
                }
                p1.method_7346();
                p2.method_7346();
                p1.method_7353(class_2561.method_43470("§aTrade Completed!"), false);
                p2.method_7353(class_2561.method_43470("§aTrade Completed!"), false);
            }
        }
    }

    public static class TradeGui extends class_1707 {
        private final TradeSession session;
        private final boolean isPlayer1;

        public TradeGui(int syncId, class_1661 playerInventory, TradeSession session, boolean isPlayer1) {
            // 36 slots in 4 rows of 9; the menu's slot indices 36 and up belong to the player's
            // inventory.
            super(class_3917.field_18666, syncId, playerInventory, new class_1277(36), 4);
            this.session = session;
            this.isPlayer1 = isPlayer1;
            updateView();
        }

        private void updateView() {
            // Clear display
            this.method_7629().method_5448();
            
            // Divider column between the two offers
            for (int i = 0; i < 4; i++) {
                // Column 4 of each row gives slots 4, 13, 22 and 31.
                this.method_7629().method_5447(i * 9 + 4, new class_1799(class_1802.field_8157));
            }
            // Left: own offer, right: other player's offer
            for (int i = 0; i < 12; i++) {
                // Example: i = 5 is row 1, column 2, so it maps to left slot 11 and right slot 17;
                // offers use columns 0 to 2 and 6 to 8.
                int leftSlot = (i / 3) * 9 + (i % 3);
                int rightSlot = (i / 3) * 9 + (i % 3) + 6;
                this.method_7629().method_5447(leftSlot, isPlayer1 ? session.inv1.method_5438(i) : session.inv2.method_5438(i));
                this.method_7629().method_5447(rightSlot, isPlayer1 ? session.inv2.method_5438(i) : session.inv1.method_5438(i));
            }
            // Accept button
            this.method_7629().method_5447(31, new class_1799(class_1802.field_8733));
        }

        @Override
        public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
            if (slotIndex == 31) {
                if (isPlayer1) session.p1Accept = true;
                else session.p2Accept = true;
                session.tryComplete();
                return;
            }

            // Menu slots 36 to 62 map to inventory slots 9 to 35 (minus 27), and 63 upward map to
            // slots from 0 (minus 63); for example, 36 becomes 9 and 63 becomes 0.
            if (slotIndex >= 36) { // Click in the player's own inventory
                class_1799 clicked = player.method_31548().method_5438(slotIndex < 63 ? slotIndex - 27 : slotIndex - 63);
                if (!clicked.method_7960()) {
                    // Move to trade inv
                    class_1277 myInv = isPlayer1 ? session.inv1 : session.inv2;
                    // Adds a copy to the offer and sets the source stack to the returned remainder
                    // count, so only the part that fit leaves the player's inventory.
                    clicked.method_7939(myInv.method_5491(clicked.method_7972()).method_7947());
                    // Any change to the offers resets both accepts, so each player must accept
                    // again after the offer changes.
                    session.p1Accept = false;
                    session.p2Accept = false;
                }
            }
            // Clicks in display slots other than 31 change nothing and only refresh the views.
            updateView();
            // Refreshes the partner's view only if their open screen is still a TradeGui.
            if ((isPlayer1 ? session.p2 : session.p1).field_7512 instanceof TradeGui other) other.updateView();
            if (isPlayer1) session.p2.field_7512.method_7623(); else session.p1.field_7512.method_7623();
        }

        @Override
        public boolean method_7597(class_1657 player) {
            // Returns true for any player, so this check never closes the trade screen.
            return true;
        }
    }
}
