/*
 * Registers the baconsmp items, adds them to two item groups and installs one end-of-tick server
 * handler that drives timed effects kept in public static collections. The items are registered by
 * the static field initializers when the class loads; register() only hooks the group and tick
 * events. The collections are written elsewhere (SpectatorSphereItem fills the two spectator maps,
 * for example). The tick handler reads, advances and prunes them, comparing each stored expiration
 * against the server's tick count.
 */
package com.example.baconsmp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public class ModItems {
    
    // --- GLOBAL TRACKERS FOR ORBITING COPIES, COPYCAT, SPECTATOR TIMERS & GALE ARROWS ---
    public static class OrbitingItem {
        /**
         * expiration is an absolute server tick compared with method_3780() in the tick handler;
         * the orbit ends when that tick is reached, when entity reports method_31481(), or when
         * owner stops being method_5805().
         */
        public class_1542 entity;
        public class_1657 owner;
        public int expiration;
        public OrbitingItem(class_1542 e, class_1657 o, int exp) {
            this.entity = e; this.owner = o; this.expiration = exp;
        }
    }
    /**
     * Entries are pruned only inside the tick handler, through its iterator.
     */
    public static List<OrbitingItem> orbitingCopies = new ArrayList<>();

    public static class InvCopy {
        /**
         * Only the owner's UUID and the item type are kept, with no slot or stack, so expiry has
         * to scan the owner's whole inventory for a matching stack.
         */
        public UUID ownerId;
        public class_1792 itemType;
        public int expiration;
        public InvCopy(UUID o, class_1792 i, int exp) {
            this.ownerId = o; this.itemType = i; this.expiration = exp;
        }
    }
    public static List<InvCopy> inventoryCopies = new ArrayList<>();
    /**
     * Keyed by player UUID, it holds the mode to switch back to; the tick handler removes each
     * entry together with its spectatorTimers entry, so the two maps keep the same keys.
     */
    public static Map<UUID, class_1934> spectatorReturnModes = new HashMap<>();
    /**
     * Each value is the absolute tick at which the player is switched back; SpectatorSphereItem
     * stores the current tick plus 100.
     */
    public static Map<UUID, Integer> spectatorTimers = new HashMap<>();
    /**
     * Holds projectiles tagged gale_arrow that are still being processed each tick.
     */
    public static List<class_1676> galeArrows = new ArrayList<>();

    /**
     * The keys come before the item fields because static initializers run top to bottom, and an
     * item initializer placed above its key would read null. Each item passes the same key to
     * method_63686 on its settings and to the registry call.
     */
    public static final class_5321<class_1792> BACON_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("baconsmp", "bacon"));
    public static final class_5321<class_1792> OBSIDIAN_CRUSHER_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("baconsmp", "obsidian_crusher"));
    public static final class_5321<class_1792> GALE_BOW_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("baconsmp", "gale_bow"));
    public static final class_5321<class_1792> MAGMA_CINDERBLADE_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("baconsmp", "magma_cinderblade"));
    public static final class_5321<class_1792> THUNDER_STRIKE_POLEARM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("baconsmp", "thunder_strike_polearm"));
    public static final class_5321<class_1792> DRAGONS_BREATH_CANNON_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("baconsmp", "dragons_breath_cannon"));
    public static final class_5321<class_1792> LUCK_DICE_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("baconsmp", "luck_dice"));
    public static final class_5321<class_1792> SPECTATOR_SPHERE_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("baconsmp", "spectator_sphere"));
    public static final class_5321<class_1792> FREEZE_RAY_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("baconsmp", "freeze_ray"));
    public static final class_5321<class_1792> GRAPPLING_HOOK_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("baconsmp", "grappling_hook"));
    public static final class_5321<class_1792> COPYCAT_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("baconsmp", "copycat"));

    /**
     * Builds the attribute component from two modifiers on the vanilla attack_damage and
     * attack_speed entries, both using class_9274.field_49217, and passes the values through
     * unchanged: createMelee(13.0, -3.2) gives 13.0 and -3.2. Every item built with it reuses the
     * ids baconsmp:base_damage and baconsmp:base_speed.
     */
    public static class_9285 createMelee(double damage, double speed) {
        return class_9285.method_57480()
            .method_57487(class_7923.field_41190.method_10223(class_2960.method_60656("attack_damage")).get(), 
                 new class_1322(class_2960.method_60655("baconsmp", "base_damage"), damage, class_1322.class_1323.field_6328), 
                 class_9274.field_49217)
            .method_57487(class_7923.field_41190.method_10223(class_2960.method_60656("attack_speed")).get(), 
                 new class_1322(class_2960.method_60655("baconsmp", "base_speed"), speed, class_1322.class_1323.field_6328), 
                 class_9274.field_49217).method_57486();
    }

    /**
     * Registration happens here, at class load, not in register(): the first use of ModItems
     * registers all eleven items in declaration order.
     */
    public static final class_1792 BACON_CURRENCY = class_2378.method_39197(class_7923.field_41178, BACON_KEY,
            new class_1792(new class_1792.class_1793().method_63686(BACON_KEY)));
            
    /**
     * Only four items get an attribute component: the crusher (13.0, -3.2), cinderblade (9.0,
     * -2.4), polearm (11.0, -2.8) and hook (6.0, -2.0); the rest use plain settings.
     */
    public static final class_1792 OBSIDIAN_CRUSHER = class_2378.method_39197(class_7923.field_41178, OBSIDIAN_CRUSHER_KEY, 
            new ObsidianCrusherItem(new class_1792.class_1793().method_63686(OBSIDIAN_CRUSHER_KEY).method_57348(createMelee(13.0, -3.2))));
            
    public static final class_1792 GALE_BOW = class_2378.method_39197(class_7923.field_41178, GALE_BOW_KEY, 
            new GaleBowItem(new class_1792.class_1793().method_63686(GALE_BOW_KEY)));
            
    public static final class_1792 MAGMA_CINDERBLADE = class_2378.method_39197(class_7923.field_41178, MAGMA_CINDERBLADE_KEY, 
            new MagmaCinderbladeItem(new class_1792.class_1793().method_63686(MAGMA_CINDERBLADE_KEY).method_57348(createMelee(9.0, -2.4))));
            
    public static final class_1792 THUNDER_STRIKE_POLEARM = class_2378.method_39197(class_7923.field_41178, THUNDER_STRIKE_POLEARM_KEY,
            new ThunderStrikePolearmItem(new class_1792.class_1793().method_63686(THUNDER_STRIKE_POLEARM_KEY).method_57348(createMelee(11.0, -2.8))));
            
    public static final class_1792 DRAGONS_BREATH_CANNON = class_2378.method_39197(class_7923.field_41178, DRAGONS_BREATH_CANNON_KEY, 
            new DragonsBreathCannonItem(new class_1792.class_1793().method_63686(DRAGONS_BREATH_CANNON_KEY)));
            
    public static final class_1792 LUCK_DICE = class_2378.method_39197(class_7923.field_41178, LUCK_DICE_KEY, 
            new LuckDiceItem(new class_1792.class_1793().method_63686(LUCK_DICE_KEY)));
            
    public static final class_1792 SPECTATOR_SPHERE = class_2378.method_39197(class_7923.field_41178, SPECTATOR_SPHERE_KEY, 
            new SpectatorSphereItem(new class_1792.class_1793().method_63686(SPECTATOR_SPHERE_KEY)));
            
    public static final class_1792 FREEZE_RAY = class_2378.method_39197(class_7923.field_41178, FREEZE_RAY_KEY, 
            new FreezeRayItem(new class_1792.class_1793().method_63686(FREEZE_RAY_KEY)));
            
    public static final class_1792 GRAPPLING_HOOK = class_2378.method_39197(class_7923.field_41178, GRAPPLING_HOOK_KEY, 
            new GrapplingHookItem(new class_1792.class_1793().method_63686(GRAPPLING_HOOK_KEY).method_57348(createMelee(6.0, -2.0))));
            
    public static final class_1792 COPYCAT = class_2378.method_39197(class_7923.field_41178, COPYCAT_KEY, 
            new CopycatItem(new class_1792.class_1793().method_63686(COPYCAT_KEY)));

    /**
     * Call this once. Each call registers the group additions and the tick handler again, which
     * would list items twice and run every effect twice per tick.
     */
    public static void register() {
        // BACON_CURRENCY goes into the field_41062 group on its own.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register((FabricItemGroupEntries entries) -> {
            entries.method_45421(BACON_CURRENCY);
        });
        
        // The ten other items are appended to field_40202 in this order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(OBSIDIAN_CRUSHER);
            entries.method_45421(MAGMA_CINDERBLADE);
            entries.method_45421(THUNDER_STRIKE_POLEARM);
            entries.method_45421(DRAGONS_BREATH_CANNON);
            entries.method_45421(GALE_BOW);
            entries.method_45421(LUCK_DICE);
            entries.method_45421(SPECTATOR_SPHERE);
            entries.method_45421(FREEZE_RAY);
            entries.method_45421(GRAPPLING_HOOK);
            entries.method_45421(COPYCAT);
        });

        // Five steps run in a fixed order each tick: Gale Bow tagging, gale projectile effects,
        // spectator restores, orbit updates and inventory-copy expiry. currentTick is read once,
        // so every step compares against the same tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            int currentTick = server.method_3780();
            
            // Tag freshly fired projectiles of players holding the Gale Bow
            for (class_3222 player : server.method_3760().method_14571()) {
                // Either hand counts.
                if (player.method_6047().method_31574(GALE_BOW) || player.method_6079().method_31574(GALE_BOW)) {
                    // The search takes projectiles within 5.0 of the player's box that the player
                    // owns and whose field_6012 is under 3. That window spans the values 0, 1 and
                    // 2, so one projectile can match on up to three ticks. The source of the
                    // projectile is not checked, so any owned projectile nearby counts.
                    for (class_1676 proj : player.method_51469().method_8390(
                            class_1676.class, 
                            player.method_5829().method_1014(5.0), 
                            e -> e.method_24921() == player && e.field_6012 < 3
                    )) {
                        // Without the gale_arrow tag check, a projectile matched on several ticks
                        // would be added to galeArrows more than once and handled several times
                        // per tick.
                        if (!proj.method_5752().contains("gale_arrow")) {
                            proj.method_5780("gale_arrow");
                            galeArrows.add(proj);
                        }
                    }
                }
            }
            
            // Entries are removed through the iterator so the list can shrink during the loop
            // without a ConcurrentModificationException. Projectiles tagged just above are already
            // handled on this tick.
            Iterator<class_1676> galeIt = galeArrows.iterator();
            while (galeIt.hasNext()) {
                class_1676 arrow = galeIt.next();
                // An entry is dropped when the projectile reports method_31481() or method_1027()
                // of its method_18798() falls under 0.05. A dropped projectile is never added
                // again, because its tag stays.
                if (arrow.method_31481() || arrow.method_18798().method_1027() < 0.05) {
                    galeIt.remove();
                    continue;
                }
                
                class_1937 w = arrow.method_73183();
                class_2338 center = arrow.method_24515();
                
                // Visits the 3x3x3 cube of 27 positions centred on the projectile's block, from
                // offset (-1,-1,-1) to (1,1,1).
                for (int x = -1; x <= 1; x++) {
                    for (int y = -1; y <= 1; y++) {
                        for (int z = -1; z <= 1; z++) {
                            class_2338 pos = center.method_10069(x, y, z);
                            class_2680 state = w.method_8320(pos);
                            // A position is passed to method_22352(pos, true) only when its state
                            // is not method_26215() and method_26214 is at least 0; a negative
                            // method_26214 leaves the block in place.
                            if (!state.method_26215() && state.method_26214(w, pos) >= 0) {
                                w.method_22352(pos, true);
                            }
                        }
                    }
                }
                
                // Every class_1309 within 2.0 of the projectile's box, except the projectile's
                // owner, gets a new class_1293(field_5902, 100, 1) on every tick the projectile
                // stays in the list.
                for (class_1309 e : w.method_8390(class_1309.class, arrow.method_5829().method_1014(2.0), target -> target != arrow.method_24921())) {
                    e.method_6092(new class_1293(class_1294.field_5902, 100, 1));
                }
            }

            // When no player is found for the UUID, the entry is kept and retried each tick, so
            // the mode is restored whenever that player is next found. Entries are removed only
            // after a restore.
            Iterator<Map.Entry<UUID, Integer>> specIt = spectatorTimers.entrySet().iterator();
            while (specIt.hasNext()) {
                Map.Entry<UUID, Integer> entry = specIt.next();
                if (currentTick >= entry.getValue()) {
                    class_3222 p = server.method_3760().method_14602(entry.getKey());
                    if (p != null) {
                        // Falls back to field_9215 when no mode was stored for the player.
                        class_1934 mode = spectatorReturnModes.getOrDefault(p.method_5667(), class_1934.field_9215);
                        p.method_7336(mode);
                        spectatorReturnModes.remove(entry.getKey());
                        specIt.remove();
                    }
                }
            }

            // The position is recomputed from currentTick, not stored, so each copy moves 0.2
            // radians per tick and completes a circle in about 31.4 ticks (2π / 0.2).
            Iterator<OrbitingItem> orbIt = orbitingCopies.iterator();
            while (orbIt.hasNext()) {
                OrbitingItem orb = orbIt.next();
                // Any of the three conditions ends the orbit; method_31472() is called on the
                // entity in every case before its entry is removed.
                if (currentTick >= orb.expiration || orb.entity.method_31481() || !orb.owner.method_5805()) {
                    orb.entity.method_31472();
                    orbIt.remove();
                } else {
                    double angle = currentTick * 0.2;
                    double radius = 1.5;
                    // Example: at tick 10 the angle is 2.0, which puts the entity about 0.62
                    // toward negative x and 1.36 toward positive z from the owner, 1.0 above the
                    // owner's method_23318().
                    orb.entity.method_5814(orb.owner.method_23317() + Math.cos(angle) * radius, orb.owner.method_23318() + 1.0, orb.owner.method_23321() + Math.sin(angle) * radius);
                }
            }

            Iterator<InvCopy> invIt = inventoryCopies.iterator();
            while (invIt.hasNext()) {
                InvCopy copy = invIt.next();
                // As with the spectator timers, an expired entry whose owner is not found stays in
                // the list and is checked again on later ticks.
                if (currentTick >= copy.expiration) {
                    class_3222 p = server.method_3760().method_14602(copy.ownerId);
                    if (p != null) { 
                        // Scans every slot below method_5439(). A slot is cleared only when the
                        // item type matches and the name contains "Copied:", so ordinary stacks of
                        // the same item are kept.
                        for (int i = 0; i < p.method_31548().method_5439(); i++) {
                            class_1799 stack = p.method_31548().method_5438(i);
                            if (stack.method_7909() == copy.itemType && stack.method_7964().getString().contains("Copied:")) {
                                p.method_31548().method_5447(i, class_1799.field_8037); 
                            }
                        }
                        // The entry is removed once the scan has run, whether or not a matching
                        // stack turned up.
                        invIt.remove();
                    }
                }
            }
        });
    }
}
