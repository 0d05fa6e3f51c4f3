// Minecraft stand-in: MinecraftServer, printing players' messages to the console
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Path;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
    private final class_5455 registryManager = new class_5455();
    private final class_3324 playerManager = new class_3324();
    private final CommandDispatcher<class_2168> commandDispatcher = new CommandDispatcher<>();
    private final class_3218 overworld;
    private final Consumer<String> console;
    private int ticks;

    public MinecraftServer(Path worldDirectory, Consumer<String> console) {
        this.console = console;
        this.overworld = new class_3218(this, worldDirectory.resolve("data"));
    }

    public void start() {
        // Fabric's SERVER_STARTING event, which fires earlier on a real server, never fires here.
        CommandRegistrationCallback.EVENT.invoker().register(commandDispatcher, new class_7157(), class_2170.class_5364.field_25420);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    public void tick() {
        ticks++;
        overworld.tick();
        // START_SERVER_TICK never fires here, unlike Fabric on a real server.
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /**
     * Fabric's SERVER_STOPPING, which fires before the save, is skipped here.
     */
    public void stop() { overworld.method_17983().save(); ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this); }
    public int method_3780() { return ticks; }
    public class_3324 method_3760() { return playerManager; }
    public class_3218 method_30002() { return overworld; }
    public class_5455 getRegistryManager() { return registryManager; }
    public CommandDispatcher<class_2168> getCommandDispatcher() { return commandDispatcher; }

    public void log(String line) { console.accept(line.replaceAll("\u00a7.", "")); }
}
