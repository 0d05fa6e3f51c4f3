/*
 * Shows a team's members as named items in a 27-slot, 3-row chest screen. open hands the player a
 * factory that builds the menu for the given team, with the team name as the title. The
 * constructor fills slots from 0 upward, one per member UUID, and labels each item with the online
 * player's name or, if that player isn't found, the raw UUID. The click override only clears the
 * cursor stack, so the contents cannot be moved.
 */
package com.example.baconsmp;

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

public class TeamMembersGui extends class_1707 {

    public static void open(class_3222 player, BaconState.Team team) {
        player.method_17355(new class_747((syncId, inv, p) -> new TeamMembersGui(syncId, inv, team), class_2561.method_43470("Team: " + team.name)));
    }

    public TeamMembersGui(int syncId, class_1661 playerInventory, BaconState.Team team) {
        super(class_3917.field_17326, syncId, playerInventory, new class_1277(27), 3);
        // Without a server instance no names can be looked up, so the menu stays empty.
        if (BaconMod.SERVER_INSTANCE == null) return;

        int i = 0;
        // Slot indices follow the iteration order of team.members, starting at 0.
        for (UUID member : team.members) {
            class_3222 sp = BaconMod.SERVER_INSTANCE.method_3760().method_14602(member);
            // A null lookup result, meaning the member isn't online, falls back to the UUID
            // string.
            String name = sp != null ? sp.method_5477().getString() : member.toString();
            class_1799 head = new class_1799(class_1802.field_8575);
            head.method_57379(class_9334.field_49631, class_2561.method_43470("§b" + name));
            this.method_7629().method_5447(i++, head);
        }
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Skips the normal click handling and only empties the cursor, so no slot contents change.
        this.method_34254(class_1799.field_8037);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Returns true for any player, so this check never closes the menu.
        return true;
    }
}
