/*
 * Registers the server's chat commands on a Brigadier dispatcher: player trading, auction house
 * listings, a stored Bacon balance with withdraw and deposit, team management with homes and
 * warps, spawn and random teleports, and teleport requests. Most auction and team handlers that
 * change the persistent BaconState, fetched through BaconMod.SERVER_INSTANCE, call
 * state.method_80() afterwards. Teleport requests live only in the static tpaRequests map, keyed
 * by the receiving player. A /tpa or /tpahere stores an entry there, and /tpaccept or /tpdeny
 * later removes it. Handlers return 1, except team handlers, which return 0 when no server
 * instance is set.
 */
package com.example.baconsmp;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

/**
 * Only static members and one nested class; nothing is kept per instance.
 */
public class ModCommands {
    /**
     * Pending teleport requests keyed by the UUID of the player who must answer. Because
     * HashMap.put overwrites, a second request to the same player replaces the first. This map is
     * held in memory only and is not part of BaconState.
     */
    private static final Map<UUID, TpaRequest> tpaRequests = new HashMap<>();
    /**
     * Records who asked and which way the teleport goes (true means the receiver moves to the
     * sender). It also sets an expiry 60000 ms after creation. For example, a request made at
     * 1,000,000 ms expires at 1,060,000 ms, and /tpaccept honours it only while currentTimeMillis
     * is below that.
     */
    private static class TpaRequest { UUID sender; boolean isTpaHere; long expiryTime; TpaRequest(UUID sender, boolean isTpaHere) { this.sender = sender; this.isTpaHere = isTpaHere; this.expiryTime = System.currentTimeMillis() + 60000; } }

    /**
     * Each dispatcher.register call adds one root literal: trade, ah, bacon, team, spawn, rtp,
     * shop, tpa, tpahere, tpaccept or tpdeny, with its subcommands. registryAccess and environment
     * are not read.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // TRADE
        dispatcher.register(class_2170.method_9247("trade")
                .then(class_2170.method_9244("player", class_2186.method_9305()).executes(ctx -> { class_3222 sender = ctx.getSource().method_44023(); class_3222 target = class_2186.method_9315(ctx, "player"); if (sender != null) TradeManager.initiateTrade(sender, target); return 1; })));

        // AUCTION HOUSE
        dispatcher.register(class_2170.method_9247("ah").executes(ctx -> { class_3222 p = ctx.getSource().method_44023(); if (p != null) AhManager.openAh(p); return 1; })
                .then(class_2170.method_9247("sell").then(class_2170.method_9244("price", DoubleArgumentType.doubleArg(1.0)).then(class_2170.method_9244("currency", StringArgumentType.word()).executes(ctx -> {
                    // The argument type enforces a price of at least 1.0. The currency is
                    // lowercased, so BACON and Bacon both count as bacon.
                    class_3222 p = ctx.getSource().method_44023(); double price = DoubleArgumentType.getDouble(ctx, "price"); String currency = StringArgumentType.getString(ctx, "currency").toLowerCase();
                    // Listing needs a sender, a held stack for which method_7960 returns false,
                    // and a set server instance. Otherwise nothing happens and no message is sent.
                    if (p != null && !p.method_6047().method_7960() && BaconMod.SERVER_INSTANCE != null) {
                        // Any currency word other than bacon lists with isBacon false; no other
                        // value is checked.
                        boolean isBacon = currency.equals("bacon");
                        BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
                        // The listing stores the seller's UUID and name string, the method_7972
                        // result of the held stack, the price and the currency flag.
                        state.auctionHouse.add(new BaconState.AuctionItem(p.method_5667(), p.method_5477().getString(), p.method_6047().method_7972(), price, isBacon));
                        // The held stack's count is set to 0 only after the listing has been
                        // added, and then state.method_80() saves the change.
                        p.method_6047().method_7939(0); state.method_80();
                        p.method_7353(class_2561.method_43470("§aItem listed on the Auction House!"), false);
                    } return 1; })))));

        // BACON ECONOMY
        dispatcher.register(class_2170.method_9247("bacon")
                .then(class_2170.method_9247("balance").executes(ctx -> { class_3222 p = ctx.getSource().method_44023(); if (p != null && BaconMod.SERVER_INSTANCE != null) { int bal = BaconState.getServerState(BaconMod.SERVER_INSTANCE).getBacon(p.method_5667()); p.method_7353(class_2561.method_43470("§eYou have " + bal + " hidden Bacon."), false); } return 1; }))
                .then(class_2170.method_9247("withdraw").then(class_2170.method_9244("amount", IntegerArgumentType.integer(1)).executes(ctx -> { class_3222 p = ctx.getSource().method_44023(); int amount = IntegerArgumentType.getInteger(ctx, "amount"); if (p != null && BaconMod.SERVER_INSTANCE != null) { BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE); int bal = state.getBacon(p.method_5667()); if (bal >= amount) { state.setBacon(p.method_5667(), bal - amount); p.method_31548().method_7398(new class_1799(ModItems.BACON_CURRENCY, amount)); p.method_7353(class_2561.method_43470("§aWithdrew " + amount + " Bacon to your inventory!"), false); } else { p.method_7353(class_2561.method_43470("§cYou don't have enough hidden Bacon!"), false); } } return 1; })))
                .then(class_2170.method_9247("deposit").executes(ctx -> { class_3222 p = ctx.getSource().method_44023(); if (p != null && BaconMod.SERVER_INSTANCE != null) { int count = 0; for (int i = 0; i < p.method_31548().method_5439(); i++) { class_1799 stack = p.method_31548().method_5438(i); if (stack.method_31574(ModItems.BACON_CURRENCY)) { count += stack.method_7947(); stack.method_7939(0); } } if (count > 0) { BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE); state.setBacon(p.method_5667(), state.getBacon(p.method_5667()) + count); p.method_7353(class_2561.method_43470("§aDeposited " + count + " Bacon securely into your database!"), false); } else { p.method_7353(class_2561.method_43470("§cYou have no physical Bacon to deposit!"), false); } } return 1; })));

        // ADVANCED TEAM SYSTEM
        dispatcher.register(class_2170.method_9247("team")
                .then(class_2170.method_9247("create").then(class_2170.method_9244("name", StringArgumentType.word()).executes(ctx -> {
                    // Returns 0 before touching state when no server instance is set.
                    class_3222 p = ctx.getSource().method_44023(); String name = StringArgumentType.getString(ctx, "name"); if (BaconMod.SERVER_INSTANCE == null) return 0; BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
                    // A team is created only when the caller has no team and the name is not
                    // already a key in state.teams. The Team constructor receives the caller's
                    // UUID as owner.
                    if (state.getPlayerTeam(p.method_5667()) == null && !state.teams.containsKey(name)) { state.teams.put(name, new BaconState.Team(name, p.method_5667())); state.method_80(); p.method_7353(class_2561.method_43470("§aTeam " + name + " created!"), false); } else { p.method_7353(class_2561.method_43470("§cYou are already in a team or name exists!"), false); } return 1; })))
                .then(class_2170.method_9247("invite").then(class_2170.method_9244("player", class_2186.method_9305()).executes(ctx -> {
                    // Returns 0 when no server instance is set, the same guard the other team
                    // handlers use.
                    class_3222 p = ctx.getSource().method_44023(); class_3222 target = class_2186.method_9315(ctx, "player"); if (BaconMod.SERVER_INSTANCE == null) return 0; BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
                    BaconState.Team team = state.getPlayerTeam(p.method_5667());
                    // Only the owner of the caller's team can invite. The invite maps the target's
                    // UUID to the owner's UUID, and /team accept uses that UUID to find the team.
                    if (team != null && team.owner.equals(p.method_5667())) { state.pendingTeamInvites.put(target.method_5667(), p.method_5667()); target.method_7353(class_2561.method_43470("§eYou have been invited to join Team " + team.name + ". Type /team accept"), false); p.method_7353(class_2561.method_43470("§aInvite sent!"), false); } return 1; })))
                .then(class_2170.method_9247("accept").executes(ctx -> {
                    class_3222 p = ctx.getSource().method_44023(); if (BaconMod.SERVER_INSTANCE == null) return 0; BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
                    // The invite is removed before the checks below, so it is consumed even if the
                    // join fails because the player already has a team.
                    UUID ownerId = state.pendingTeamInvites.remove(p.method_5667());
                    // The team is found again through the owner's UUID rather than by name, so the
                    // player joins whatever team that owner is in at accept time. If the owner has
                    // no team, nothing happens.
                    if (ownerId != null && state.getPlayerTeam(p.method_5667()) == null) { BaconState.Team team = state.getPlayerTeam(ownerId); if (team != null) { team.members.add(p.method_5667()); state.method_80(); team.broadcast(BaconMod.SERVER_INSTANCE, "§e" + p.method_5477().getString() + " joined the team!"); } } return 1; }))
                .then(class_2170.method_9247("chat").executes(ctx -> { // Team chat toggle
                    // Adds the caller's UUID to BaconMod.teamChatToggles, the same collection
                    // /team public removes it from.
                    class_3222 p = ctx.getSource().method_44023(); BaconMod.teamChatToggles.add(p.method_5667()); p.method_7353(class_2561.method_43470("§aTeam chat toggled ON."), false); return 1; }))
                .then(class_2170.method_9247("public").executes(ctx -> { // Team chat toggle
                    // Removing a UUID that is not in the collection leaves it unchanged, so
                    // repeating /team public just prints the message again.
                    class_3222 p = ctx.getSource().method_44023(); BaconMod.teamChatToggles.remove(p.method_5667()); p.method_7353(class_2561.method_43470("§aTeam chat toggled OFF (Public Mode)."), false); return 1; }))
                .then(class_2170.method_9247("leave").executes(ctx -> {
                    class_3222 p = ctx.getSource().method_44023(); if (BaconMod.SERVER_INSTANCE == null) return 0; BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
                    BaconState.Team team = state.getPlayerTeam(p.method_5667());
                    // Only non-owner members can leave. For an owner this branch is skipped and
                    // nothing is printed, which leaves disband as the owner's way out.
                    if (team != null && !team.owner.equals(p.method_5667())) { team.members.remove(p.method_5667()); state.method_80(); p.method_7353(class_2561.method_43470("§cYou left the team."), false); } return 1; }))
                .then(class_2170.method_9247("disband").executes(ctx -> {
                    class_3222 p = ctx.getSource().method_44023(); if (BaconMod.SERVER_INSTANCE == null) return 0; BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
                    BaconState.Team team = state.getPlayerTeam(p.method_5667());
                    // The broadcast is sent while the team is still in state.teams. The entry is
                    // then removed under its name and the state saved.
                    if (team != null && team.owner.equals(p.method_5667())) { team.broadcast(BaconMod.SERVER_INSTANCE, "§cThe team has been disbanded!"); state.teams.remove(team.name); state.method_80(); } return 1; }))
                .then(class_2170.method_9247("sethome").executes(ctx -> { // Team Sethome (Owner only)
                    class_3222 p = ctx.getSource().method_44023(); if (BaconMod.SERVER_INSTANCE == null) return 0; BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
                    BaconState.Team team = state.getPlayerTeam(p.method_5667());
                    // Owner-only. The home is set to the caller's method_24515 value at the moment
                    // of the command.
                    if (team != null && team.owner.equals(p.method_5667())) { team.home = p.method_24515(); state.method_80(); p.method_7353(class_2561.method_43470("§aTeam home set!"), false); } return 1; }))
                .then(class_2170.method_9247("home").executes(ctx -> { // Team Home
                    class_3222 p = ctx.getSource().method_44023(); if (BaconMod.SERVER_INSTANCE == null) return 0; BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
                    BaconState.Team team = state.getPlayerTeam(p.method_5667());
                    // x and z get +0.5, so a home at (10, 64, -3) becomes (10.5, 64, -2.5), while
                    // y is used unchanged. The destination world is always
                    // BaconMod.SERVER_INSTANCE.method_30002().
                    if (team != null && team.home != null) { p.method_48105(BaconMod.SERVER_INSTANCE.method_30002(), team.home.method_10263() + 0.5, team.home.method_10264(), team.home.method_10260() + 0.5, java.util.Set.of(), 0f, 0f, true); } return 1; }))
                .then(class_2170.method_9247("setwarp").then(class_2170.method_9244("warpname", StringArgumentType.word()).executes(ctx -> { // Team Setwarp
                    class_3222 p = ctx.getSource().method_44023(); String warpName = StringArgumentType.getString(ctx, "warpname"); if (BaconMod.SERVER_INSTANCE == null) return 0; BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
                    BaconState.Team team = state.getPlayerTeam(p.method_5667());
                    // Any team member, not only the owner, can set a warp, and an existing warp of
                    // the same name is overwritten by put.
                    if (team != null) { team.warps.put(warpName, p.method_24515()); state.method_80(); p.method_7353(class_2561.method_43470("§aWarp " + warpName + " set!"), false); } return 1; })))
                .then(class_2170.method_9247("warp").then(class_2170.method_9244("warpname", StringArgumentType.word()).executes(ctx -> { // Team Warp
                    class_3222 p = ctx.getSource().method_44023(); String warpName = StringArgumentType.getString(ctx, "warpname"); if (BaconMod.SERVER_INSTANCE == null) return 0; BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
                    BaconState.Team team = state.getPlayerTeam(p.method_5667());
                    // containsKey is checked first, so an unknown warp name does nothing.
                    // Otherwise the position gets the same +0.5 centring on x and z and the same
                    // world as /team home.
                    if (team != null && team.warps.containsKey(warpName)) { class_2338 pos = team.warps.get(warpName); p.method_48105(BaconMod.SERVER_INSTANCE.method_30002(), pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, java.util.Set.of(), 0f, 0f, true); } return 1; })))
                .then(class_2170.method_9247("delwarp").then(class_2170.method_9244("warpname", StringArgumentType.word()).executes(ctx -> {
                    class_3222 p = ctx.getSource().method_44023(); String warpName = StringArgumentType.getString(ctx, "warpname"); if (BaconMod.SERVER_INSTANCE == null) return 0; BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
                    BaconState.Team team = state.getPlayerTeam(p.method_5667());
                    // Owner-only. Removing a name that is not stored still prints the deleted
                    // message.
                    if (team != null && team.owner.equals(p.method_5667())) { team.warps.remove(warpName); state.method_80(); p.method_7353(class_2561.method_43470("§cWarp deleted."), false); } return 1; })))
                .then(class_2170.method_9247("members").executes(ctx -> { // Team members GUI
                    class_3222 p = ctx.getSource().method_44023(); if (BaconMod.SERVER_INSTANCE == null) return 0; BaconState state = BaconState.getServerState(BaconMod.SERVER_INSTANCE);
                    BaconState.Team team = state.getPlayerTeam(p.method_5667());
                    // Opens TeamMembersGui for the caller's team. A player with no team gets no
                    // reply.
                    if (team != null) TeamMembersGui.open(p, team); return 1; })));

        // SERVER UTILITIES
        dispatcher.register(class_2170.method_9247("spawn").executes(ctx -> {
            // Spawn is fixed at x=0, z=0. method_8624 with field_13197 gives a height y for that
            // column, and the player is placed at (0.5, y + 1, 0.5).
            class_3222 p = ctx.getSource().method_44023(); if (p != null && BaconMod.SERVER_INSTANCE != null) { class_3218 world = BaconMod.SERVER_INSTANCE.method_30002(); int y = world.method_8624(class_2902.class_2903.field_13197, 0, 0); p.method_48105(world, 0.5, y + 1, 0.5, java.util.Set.of(), 0f, 0f, true); p.method_7353(class_2561.method_43470("§aTeleported to spawn!"), false); } return 1; }));
        dispatcher.register(class_2170.method_9247("rtp").executes(ctx -> {
            // nextInt(10000) - 5000 gives x and z in -5000..4999; for example, a draw of 7321
            // becomes 2321. The height at that column comes from method_8624, and the player lands
            // one block above it on the block centre.
            class_3222 p = ctx.getSource().method_44023(); if (p != null && BaconMod.SERVER_INSTANCE != null) { Random rand = new Random(); class_3218 world = BaconMod.SERVER_INSTANCE.method_30002(); int rx = rand.nextInt(10000) - 5000; int rz = rand.nextInt(10000) - 5000; int ry = world.method_8624(class_2902.class_2903.field_13197, rx, rz); p.method_48105(world, rx + 0.5, ry + 1, rz + 0.5, java.util.Set.of(), 0f, 0f, true); p.method_7353(class_2561.method_43470("§dRandomly teleported into the wilderness!"), false); } return 1; }));
        // Replies with a fixed message and changes nothing.
        dispatcher.register(class_2170.method_9247("shop").executes(ctx -> { class_3222 p = ctx.getSource().method_44023(); if (p != null) p.method_7353(class_2561.method_43470("§cThe Crystal PvP Shop is not yet implemented!"), false); return 1; }));

        // TELEPORT REQUESTS (TPA)
        dispatcher.register(class_2170.method_9247("tpa").then(class_2170.method_9244("target", class_2186.method_9305()).executes(ctx -> {
            // Stored under the target's UUID with isTpaHere false, so on acceptance the sender
            // moves to the target. A later request to the same target replaces this one.
            class_3222 sender = ctx.getSource().method_44023(); class_3222 target = class_2186.method_9315(ctx, "target"); if (sender != null && target != null) { tpaRequests.put(target.method_5667(), new TpaRequest(sender.method_5667(), false)); target.method_7353(class_2561.method_43470("§e" + sender.method_5477().getString() + " wants to teleport to you. Type /tpaccept or /tpdeny."), false); sender.method_7353(class_2561.method_43470("§aTPA Request sent to " + target.method_5477().getString() + "."), false); } return 1; })));
        
        dispatcher.register(class_2170.method_9247("tpahere").then(class_2170.method_9244("target", class_2186.method_9305()).executes(ctx -> {
            // Same as /tpa but with isTpaHere true, so on acceptance the target moves to the
            // sender's position instead.
            class_3222 sender = ctx.getSource().method_44023(); class_3222 target = class_2186.method_9315(ctx, "target"); if (sender != null && target != null) { tpaRequests.put(target.method_5667(), new TpaRequest(sender.method_5667(), true)); target.method_7353(class_2561.method_43470("§e" + sender.method_5477().getString() + " wants you to teleport to them. Type /tpaccept or /tpdeny."), false); sender.method_7353(class_2561.method_43470("§aTPA Here Request sent to " + target.method_5477().getString() + "."), false); } return 1; })));

        dispatcher.register(class_2170.method_9247("tpaccept").executes(ctx -> {
            // The request is removed before the expiry test, so an expired request is also
            // discarded by this call. The sender is looked up by UUID through
            // method_3760().method_14602. If that returns null, nothing is teleported and no
            // message is sent. With isTpaHere the accepting player moves to the sender's world and
            // coordinates; otherwise the sender moves to the acceptor.
            class_3222 target = ctx.getSource().method_44023(); if (target != null && BaconMod.SERVER_INSTANCE != null) { TpaRequest req = tpaRequests.remove(target.method_5667()); if (req != null && System.currentTimeMillis() < req.expiryTime) { class_3222 sender = BaconMod.SERVER_INSTANCE.method_3760().method_14602(req.sender); if (sender != null) { if (req.isTpaHere) target.method_48105(sender.method_51469(), sender.method_23317(), sender.method_23318(), sender.method_23321(), java.util.Set.of(), 0f, 0f, true); else sender.method_48105(target.method_51469(), target.method_23317(), target.method_23318(), target.method_23321(), java.util.Set.of(), 0f, 0f, true); target.method_7353(class_2561.method_43470("§aTeleport successful!"), false); sender.method_7353(class_2561.method_43470("§aTeleport successful!"), false); } } else target.method_7353(class_2561.method_43470("§cNo pending TPA requests or request expired!"), false); } return 1; }));

        dispatcher.register(class_2170.method_9247("tpdeny").executes(ctx -> {
            // Denying only removes the stored entry, and the sender is not told. No expiry check
            // is made here, so an expired but unanswered request still counts as pending and gets
            // the denied message.
            class_3222 target = ctx.getSource().method_44023(); if (target != null) { if (tpaRequests.remove(target.method_5667()) != null) target.method_7353(class_2561.method_43470("§cTPA request denied."), false); else target.method_7353(class_2561.method_43470("§cNo pending TPA requests!"), false); } return 1; }));
    }
}
