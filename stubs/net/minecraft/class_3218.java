// Stand-in: ServerWorld
package net.minecraft;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final class_26 persistentStateManager;
    public class_3218(MinecraftServer server, Path dataDirectory) { super(server); persistentStateManager = new class_26(dataDirectory); }
    public class_26 method_17983() { return persistentStateManager; }

    // Sends the particles to the players, and counts them.
    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Sends nothing and counts all listed players; the game counts only nearby receivers.
        return method_8503().method_3760().method_14571().size();
    }
}
