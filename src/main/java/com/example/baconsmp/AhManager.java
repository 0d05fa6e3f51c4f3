/*
 * Runs the auction house screen: openAh opens an AhGui for a player, and the AhGui draws every
 * listing from the saved BaconState into its slots and turns clicks into purchases. A click finds
 * its listing in the snapshot the screen last drew, checks the listing is still in the live list,
 * and takes payment in hidden Bacon (balances in BaconState) or in Diamonds (items in both
 * inventories). Only after payment does the listing leave the live list, and the buyer gets a copy
 * of the stack. All of this needs BaconMod.SERVER_INSTANCE to be set.
 */
package com.example.baconsmp;

import java.util.List;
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
import net.minecraft.class_9334;

public class AhManager {
    public static void openAh(class_3222 player) {
        // The callback builds a fresh AhGui from the sync id and inventory it receives, so each
        // opening draws the current listings.
        player.method_17355(new class_747((syncId, inv, p) -> new AhGui(syncId, inv), class_2561.method_43470("Auction House")));
    }

    public static class AhGui extends class_1707 {
        /**
         * The listings as they were at the last updateView. Slot i shows shown.get(i), and clicks
         * index into this snapshot rather than the live list, so a slot keeps pointing at the
         * listing it drew.
         */
        private List<BaconState.AuctionItem> shown;
        public AhGui(int syncId, class_1661 playerInventory) {
            // Backed by its own 54-slot inventory in 6 rows, which is why both loops stop at 54
            // listings.
            super(class_3917.field_17327, syncId, playerInventory, new class_1277(54), 6);
            updateView();
        }

        private void updateView() {
            this.method_7629().method_5448();
            if (BaconMod.SERVER_INSTANCE == null) return;
            shown = List.copyOf(BaconState.getServerState(BaconMod.SERVER_INSTANCE).auctionHouse);
            for (int i = 0; i < shown.size() && i < 54; i++) {
                BaconState.AuctionItem listing = shown.get(i);
                class_1799 display = listing.stack().method_7972();
                // Example: a Luck Dice listed by Al at 10 Bacon is named "Luck Dice - 10.0 Bacon
                // by Al", apart from colour codes. The price prints as a double.
                display.method_57379(class_9334.field_49631, class_2561.method_43470("§6" + listing.stack().method_7964().getString()
                        + " §7- §e" + listing.price() + (listing.isBacon() ? " Bacon" : " Diamonds") + " §7by " + listing.sellerName()));
                this.method_7629().method_5447(i, display);
            }
        }

        @Override
        public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
            // super is not called, so each click ends in this method. Clicks are ignored when
            // there is no server or the clicker is not a class_3222.
            if (BaconMod.SERVER_INSTANCE == null || !(player instanceof class_3222 buyer)) return;
            BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
            // Rejects slots past the snapshot and listings no longer in the live list, such as one
            // another player bought while this screen was open.
            if (slotIndex < 0 || slotIndex >= shown.size() || slotIndex >= 54 || !state.auctionHouse.contains(shown.get(slotIndex))) return;

            BaconState.AuctionItem listing = shown.get(slotIndex);
            // Prices are doubles but are paid in whole units rounded up, so 2.5 costs 3.
            int price = (int) Math.ceil(listing.price());
            UUID buyerId = buyer.method_5667();
            String item = listing.stack().method_7964().getString();
            class_3222 seller = BaconMod.SERVER_INSTANCE.method_3760().method_14602(listing.seller());
            if (listing.isBacon()) {
                if (state.getBacon(buyerId) < price) {
                    buyer.method_7353(class_2561.method_43470("§cYou don't have enough hidden Bacon!"), false);
                    return;
                }
                state.setBacon(buyerId, state.getBacon(buyerId) - price);
                // The seller is credited by UUID, so a Bacon sale works while they are offline.
                state.setBacon(listing.seller(), state.getBacon(listing.seller()) + price);
            } else {
                // The seller is checked first, and the || then skips takeDiamonds, so no diamonds
                // are taken when nobody online can be paid.
                if (seller == null || !takeDiamonds(buyer, price)) {
                    buyer.method_7353(class_2561.method_43470(seller == null ? "§cThe seller must be online to be paid in Diamonds!" : "§cYou don't have enough Diamonds!"), false);
                    return;
                }
                seller.method_31548().method_7398(new class_1799(class_1802.field_8477, price));
            }

            // Every earlier return leaves the listing on sale. It is removed only once payment has
            // gone through.
            state.auctionHouse.remove(listing);
            state.method_80();
            buyer.method_31548().method_7398(listing.stack().method_7972());
            buyer.method_7353(class_2561.method_43470("§aYou bought " + item + " for " + listing.price() + (listing.isBacon() ? " Bacon!" : " Diamonds!")), false);
            if (seller != null) seller.method_7353(class_2561.method_43470("§a" + buyer.method_5477().getString() + " bought your " + item + "!"), false);
            // Redraws from the live list so the bought slot disappears for this buyer. Other open
            // screens keep their old snapshot until they redraw.
            updateView();
        }

        // Takes the price in diamonds from the player's inventory, only when all of it is there
        private static boolean takeDiamonds(class_3222 player, int price) {
            class_1661 inv = player.method_31548();
            int owned = 0;
            for (int i = 0; i < inv.method_5439(); i++) {
                if (inv.method_5438(i).method_31574(class_1802.field_8477)) owned += inv.method_5438(i).method_7947();
            }
            // Counts before removing: the loop runs only if owned covers the whole price, so a
            // short inventory keeps all its diamonds. Example: price 3 with stacks of 2 and 5
            // takes 2, then 1, leaving 4. A price of 0 takes nothing and returns true.
            for (int i = 0; owned >= price && price > 0; i++) {
                class_1799 stack = inv.method_5438(i);
                int taken = stack.method_31574(class_1802.field_8477) ? Math.min(price, stack.method_7947()) : 0;
                stack.method_7939(stack.method_7947() - taken);
                price -= taken;
            }
            return price == 0;
        }

        @Override
        public boolean method_7597(class_1657 player) {
            return true;
        }
    }
}
