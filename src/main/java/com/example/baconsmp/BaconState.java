/*
 * Holds the mod's saved world data: hidden Bacon balances by player UUID, teams by name with their
 * members, home and warps, and the auction listings. getServerState fetches it through TYPE, and
 * CODEC converts it to and from a compound tag with fromNbt and toNbt. Positions are saved as the
 * long from method_10063 and rebuilt with method_10092. Team members are saved as one comma-joined
 * string with the owner first. Pending invites live only in memory.
 */
package com.example.baconsmp;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_10741;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class BaconState extends class_18 {
    /**
     * Maps the compound tag codec onto this class, so loading goes through fromNbt and saving
     * through toNbt.
     */
    public static final Codec<BaconState> CODEC = class_2487.field_25128.xmap(BaconState::fromNbt, BaconState::toNbt);
    /**
     * Ties the id "baconsmp", the constructor for a fresh empty state and CODEC together.
     * getServerState looks the state up with it.
     */
    public static final class_10741<BaconState> TYPE = new class_10741<>("baconsmp", BaconState::new, CODEC, null);

    /**
     * Kept private so changes go through setBacon, which makes the same method_80 call after each
     * write.
     */
    private final Map<UUID, Integer> balances = new HashMap<>();
    public final Map<String, Team> teams = new HashMap<>();
    public final Map<UUID, UUID> pendingTeamInvites = new HashMap<>(); // invited player -> inviting owner, not saved
    public final List<AuctionItem> auctionHouse = new ArrayList<>();

    public static class Team {
        public String name;
        public UUID owner;
        public List<UUID> members = new ArrayList<>();
        /**
         * null means no home is set. toNbt writes it only when non-null, and fromNbt reads a
         * missing entry back as null.
         */
        public class_2338 home;
        public Map<String, class_2338> warps = new HashMap<>();

        public Team(String name, UUID owner) {
            this.name = name;
            this.owner = owner;
            // The owner is added first. toNbt keeps list order, and fromNbt treats the first saved
            // member as owner.
            this.members.add(owner);
        }

        /**
         * Sends only to members the player list finds online. Offline members are skipped and get
         * nothing later.
         */
        public void broadcast(MinecraftServer server, String message) {
            for (UUID member : members) {
                class_3222 player = server.method_3760().method_14602(member);
                if (player != null) player.method_7353(class_2561.method_43470(message), false);
            }
        }
    }

    /**
     * price is a double, shown as is and rounded up when paid. isBacon chooses hidden Bacon over
     * Diamonds as the currency.
     */
    public record AuctionItem(UUID seller, String sellerName, class_1799 stack, double price, boolean isBacon) {
    }

    public static BaconState getServerState(MinecraftServer server) {
        return server.method_30002().method_17983().method_17924(TYPE);
    }

    public int getBacon(UUID player) {
        // A player with no entry has 0.
        return balances.getOrDefault(player, 0);
    }

    public void setBacon(UUID player, int amount) {
        // Stores the amount as given, with no lower bound. Callers such as AhGui check funds
        // first.
        balances.put(player, amount);
        method_80();
    }

    public Team getPlayerTeam(UUID player) {
        // Returns the first team whose member list contains the player, or null when none does.
        for (Team team : teams.values()) {
            if (team.members.contains(player)) return team;
        }
        return null;
    }

    private static BaconState fromNbt(class_2487 nbt) {
        BaconState state = new BaconState();
        class_2487 balances = nbt.method_68568("balances");
        for (String player : balances.method_10541()) {
            state.balances.put(UUID.fromString(player), balances.method_68083(player, 0));
        }
        class_2487 teams = nbt.method_68568("teams");
        for (String name : teams.method_10541()) {
            class_2487 teamNbt = teams.method_68568(name);
            // Example: "A,B" gives a team owned by A with B added after. A single UUID gives an
            // owner-only team.
            String[] members = teamNbt.method_68564("members", "").split(","); // the owner first
            Team team = new Team(name, UUID.fromString(members[0]));
            for (int i = 1; i < members.length; i++) team.members.add(UUID.fromString(members[i]));
            team.home = teamNbt.method_10537("home").map(class_2338::method_10092).orElse(null);
            class_2487 warps = teamNbt.method_68568("warps");
            for (String warp : warps.method_10541()) {
                team.warps.put(warp, class_2338.method_10092(warps.method_10537(warp).orElseThrow()));
            }
            state.teams.put(name, team);
        }
        for (class_2520 element : nbt.method_68569("auctionHouse")) {
            class_2487 item = (class_2487) element;
            // Missing fields fall back to defaults: an empty name, class_1799.field_8037 for the
            // stack, price 0.0, and a Diamonds listing, since only a stored 1 means Bacon.
            state.auctionHouse.add(new AuctionItem(UUID.fromString(item.method_68564("seller", "")), item.method_68564("sellerName", ""),
                    item.method_67491("stack", class_1799.field_24671).orElse(class_1799.field_8037),
                    item.method_10574("price").orElse(0.0), item.method_68083("isBacon", 0) == 1));
        }
        return state;
    }

    private class_2487 toNbt() {
        class_2487 nbt = new class_2487();
        class_2487 balanceNbt = new class_2487();
        // Keys are UUID strings, which fromNbt parses back with UUID.fromString.
        balances.forEach((player, bacon) -> balanceNbt.method_10569(player.toString(), bacon));
        nbt.method_10566("balances", balanceNbt);

        class_2487 teamsNbt = new class_2487();
        for (Team team : teams.values()) {
            class_2487 teamNbt = new class_2487();
            teamNbt.method_10582("members", String.join(",", team.members.stream().map(UUID::toString).toList()));
            if (team.home != null) teamNbt.method_10544("home", team.home.method_10063());
            class_2487 warps = new class_2487();
            team.warps.forEach((warp, pos) -> warps.method_10544(warp, pos.method_10063()));
            teamNbt.method_10566("warps", warps);
            // The team's name is its key, matching how fromNbt rebuilds teams from the key set.
            teamsNbt.method_10566(team.name, teamNbt);
        }
        nbt.method_10566("teams", teamsNbt);

        class_2499 listings = new class_2499();
        for (AuctionItem item : auctionHouse) {
            class_2487 itemNbt = new class_2487();
            itemNbt.method_10582("seller", item.seller().toString());
            itemNbt.method_10582("sellerName", item.sellerName());
            itemNbt.method_67494("stack", class_1799.field_24671, item.stack());
            itemNbt.method_10549("price", item.price());
            itemNbt.method_10569("isBacon", item.isBacon() ? 1 : 0);
            listings.add(itemNbt);
        }
        nbt.method_10566("auctionHouse", listings);
        return nbt;
    }
}
