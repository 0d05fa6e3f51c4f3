// Stand-in: the dedicated server's start. It loads the mod in fabric.mod.json and takes one console action a line.
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.*;

/**
 * Unlike the game's server start, which runs a real-time loop and takes console commands, this
 * reads scripted lines: a few world actions, and lines starting with a player's name that act as
 * that player; time passes only through the tick action.
 */
public class Main {
    private static boolean modLoaded;
    public final MinecraftServer server;
    private final List<String> output = new ArrayList<>();
    private boolean stopped;

    public Main(Path worldDirectory) {
        loadMod();
        server = new MinecraftServer(worldDirectory, output::add);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        Main main = new Main(Path.of("world"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !main.stopped; line = in.readLine()) main.run(line).forEach(System.out::println);
        if (!main.stopped) main.run("stop").forEach(System.out::println);
    }

    // Mods load once a process, however many servers start.
    private static void loadMod() {
        if (modLoaded) return;
        List.of(class_2246.field_10124, class_1802.field_8477, class_1299.field_6112); // the game's bootstrap: vanilla content first
        try (InputStream in = Main.class.getResourceAsStream("/fabric.mod.json")) {
            // Only the first main entrypoint given as a plain string runs; Fabric runs every main
            // entrypoint of every mod, including ones written as objects with a value.
            Matcher entrypoint = Pattern.compile("\"main\"\\s*:\\s*\\[?\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!entrypoint.find()) throw new IllegalStateException("fabric.mod.json names no main entrypoint");
            ((ModInitializer) Class.forName(entrypoint.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
        } catch (IOException | ReflectiveOperationException e) { throw new IllegalStateException("Could not load the mod", e); }
        modLoaded = true;
    }

    // Runs console lines and returns what they printed.
    public List<String> run(String... lines) {
        for (String line : lines) {
            try {
                execute(line.trim().split(" +"), line.trim());
            } catch (RuntimeException e) { print("Error: " + e.getMessage()); }
        }
        List<String> printed = new ArrayList<>(output);
        output.clear();
        return printed;
    }

    private void print(String line) { server.log(line); }

    private void execute(String[] w, String line) {
        class_3218 world = server.method_30002();
        switch (w[0]) {
            case "" -> { }
            case "stop" -> {
                server.stop();
                stopped = true;
                print("Server stopped");
            }
            case "tick" -> {
                // The game's server ticks by itself about twenty times a second; here time moves
                // only on this action.
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) server.tick();
            }
            case "setblock" -> world.method_8501(pos(w, 1), lookup(class_7923.field_41175, w[4]).method_9564());
            case "block" -> print(class_7923.field_41175.getId(world.method_8320(pos(w, 1)).getBlock()).toString());
            case "spawn" -> {
                class_1297 entity = lookup(class_7923.field_41177, w[1]).method_5883(world, class_3730.field_16461);
                entity.method_5814(d(w[2]), d(w[3]), d(w[4]));
                world.method_8649(entity);
                print("Spawned " + w[1] + " #" + entity.method_5628());
            }
            case "entities" -> world.getEntities().forEach(entity -> print(describe(entity)));
            case "join" -> {
                class_3222 player = new class_3222(world, w[1]);
                player.method_5814(0.5, world.method_8624(class_2902.class_2903.field_13197, 0, 0), 0.5);
                world.method_8649(player);
                server.method_3760().method_14571().add(player);
                print(w[1] + " joined the game #" + player.method_5628());
            }
            default -> act(server.method_3760().method_14566(w[0]), w, line.substring(w[0].length()).trim());
        }
    }

    private void act(class_3222 player, String[] w, String action) {
        class_3218 world = player.method_51469();
        class_1799 held = player.method_6047();
        if (action.startsWith("/")) {
            try {
                server.getCommandDispatcher().execute(action.substring(1), new class_2168(player));
            } catch (CommandSyntaxException e) { player.method_7353(class_2561.method_43470("\u00a7c" + e.getMessage()), false); }
            return;
        }
        switch (w[1]) {
            case "say" -> {
                String text = action.substring(3).trim();
                if (ServerMessageEvents.ALLOW_CHAT_MESSAGE.invoker().allowChatMessage(new class_7471(class_2561.method_43470(text)), player, new class_2556.class_7602())) {
                    server.method_3760().method_14571().forEach(p -> p.method_7353(class_2561.method_43470("<" + w[0] + "> " + text), false));
                }
            }
            case "give", "hold" -> {
                class_1799 stack = new class_1799(lookup(class_7923.field_41178, w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1);
                if (w[1].equals("hold")) player.method_31548().method_5447(0, stack);
                else player.method_31548().method_7398(stack);
            }
            case "enchant" -> held.method_57379(class_9334.field_49633, held.method_58657().with(
                    world.method_30349().method_30530(class_7924.field_41265).method_10223(class_2960.method_60654(w[2])).orElseThrow(), Integer.parseInt(w[3])));
            case "use" -> {
                if (player.method_7357().isCoolingDown(held)) print(w[0] + "'s " + held.method_7964().getString() + " is cooling down");
                else held.method_7909().method_7836(world, player, class_1268.field_5808);
            }
            case "shoot" -> ((class_1753) held.method_7909()).method_7840(held, world, player, 72000 - 20);
            case "attack" -> {
                class_1309 target = target(w[2]);
                // The game's attack also adds enchantment damage, critical hits, sweeps and
                // knockback; here only the player's attack damage value is dealt.
                target.method_64397(world, player.method_48923().method_48802(player), (float) player.getAttackDamage());
                if (!held.method_7960()) held.method_7909().method_7873(held, target, player);
            }
            case "fall" -> player.field_6017 = d(w[2]);
            case "look" -> {
                player.method_36456(Float.parseFloat(w[2]));
                player.method_36457(Float.parseFloat(w[3]));
            }
            case "tp" -> player.method_48105(world, d(w[2]), d(w[3]), d(w[4]), Set.of(), player.method_36454(), player.method_36455(), false);
            case "click" -> player.field_7512.method_7593(Integer.parseInt(w[2]), 0, class_1713.field_7790, player);
            case "break" -> {
                class_2338 pos = pos(w, 2);
                class_2680 state = world.method_8320(pos);
                if (state.method_26215() || state.method_26214(world, pos) < 0 && !player.method_68878()) print(w[0] + " can't break that block");
                else if (PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, world.getBlockEntity(pos))) world.method_8651(pos, !player.method_68878(), player);
            }
            case "inv" -> printSlots(player.method_31548());
            case "screen" -> {
                print(player.getScreenTitle() == null ? w[0] + " has no screen open" : player.getScreenTitle().getString());
                if (player.field_7512 instanceof class_1707 screen) printSlots(screen.method_7629());
            }
            case "tooltip" -> {
                print(held.method_7964().getString());
                held.method_7909().method_67187(held, null, null, text -> print(text.getString()), null);
            }
            default -> throw new IllegalArgumentException("unknown action " + w[1]);
        }
    }

    private void printSlots(class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (!inventory.method_5438(i).method_7960()) print("slot " + i + ": " + describe(inventory.method_5438(i)));
        }
    }

    private class_1309 target(String word) {
        class_3222 player = server.method_3760().method_14566(word);
        return player != null ? player : (class_1309) server.method_30002().getEntities().stream()
                .filter(e -> e.method_5628() == Integer.parseInt(word)).findFirst().orElseThrow();
    }

    private static <T> T lookup(class_2378<T> registry, String id) {
        return registry.method_10223(class_2960.method_60654(id)).orElseThrow(() -> new IllegalArgumentException("unknown id " + id)).value();
    }

    private static double d(String word) { return Double.parseDouble(word); }

    private static class_2338 pos(String[] w, int first) {
        return new class_2338(Integer.parseInt(w[first]), Integer.parseInt(w[first + 1]), Integer.parseInt(w[first + 2]));
    }

    private static String describe(class_1799 stack) { return stack.method_7960() ? "nothing" : stack.method_7964().getString() + " x" + stack.method_7947(); }

    private static String describe(class_1297 entity) {
        class_243 v = entity.method_18798();
        String who = entity instanceof class_1657 p ? p.method_5477().getString() : class_7923.field_41177.getId(entity.getType()).toString();
        StringBuilder line = new StringBuilder(String.format(Locale.ROOT, "#%d %s at %.2f %.2f %.2f velocity %.2f %.2f %.2f", entity.method_5628(), who,
                entity.method_23317(), entity.method_23318(), entity.method_23321(), v.field_1352, v.field_1351, v.field_1350));
        if (entity instanceof class_1309 living) {
            line.append(String.format(Locale.ROOT, " health %.1f holding %s", living.getHealth(), describe(living.method_6047())));
            living.getStatusEffects().forEach(effect -> line.append(" effect ").append(effect));
        }
        if (entity instanceof class_3222 player) line.append(" mode ").append(player.field_13974.method_14257().method_8381());
        if (entity instanceof class_1542 item) line.append(" item ").append(describe(item.method_6983()));
        return line.toString();
    }
}
