// Stand-in: Entity (motion: gravity, stopping at solid blocks)
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    /**
     * Starts at -1 for every entity; the game gives each new entity a fresh id.
     */
    int id = -1;
    protected UUID uuid = UUID.randomUUID();
    public final class_5819 field_5974 = new class_5819();
    public int field_6012;
    public double field_6017;
    public boolean field_64356;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw, pitch;
    private boolean noGravity, removed;
    private final Set<String> commandTags = new HashSet<>();
    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
    public class_1299<?> getType() { return type; }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public class_1937 method_73183() { return world; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    /**
     * The eye sits at 0.9 of the height for every type, where the game defaults to 0.85 and sets
     * some types' eyes itself.
     */
    public double method_23320() { return pos.field_1351 + type.height * 0.9; }
    public class_243 method_33571() { return new class_243(method_23317(), method_23320(), method_23321()); }
    public class_2338 method_24515() { return class_2338.method_49638(pos); }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public void method_33574(class_243 position) { pos = position; }

    public class_238 method_5829() {
        double half = type.width / 2.0;
        return new class_238(method_23317() - half, method_23318(), method_23321() - half, method_23317() + half, method_23318() + type.height, method_23321() + half);
    }

    public double method_5858(class_1297 other) { return pos.method_1025(other.pos); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_243 method_5720() { return method_5828(1.0f); }

    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 eye = method_33571();
        return world.raycast(eye, eye.method_1019(method_5828(tickDelta).method_1021(maxDistance)), includeFluids);
    }

    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public Set<String> method_5752() { return commandTags; }
    /**
     * There is no cap here; the game refuses new tags past 1024.
     */
    public boolean method_5780(String tag) { return commandTags.add(tag); }
    public boolean method_5805() { return !removed; }
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
    public class_8109 method_48923() { return new class_8109(); }
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }

    /**
     * Flags are ignored, so coordinates are always absolute, while the game treats flagged ones as
     * relative.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        this.world = world;
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
        field_6017 = 0;
        return true;
    }

    // One game tick: gravity, then the move in steps of at most a quarter block, stopping before a solid block.
    public void tick() {
        field_6012++;
        if (!noGravity) velocity = velocity.method_1031(0, -0.04, 0);
        int steps = (int) Math.ceil(velocity.method_1033() / 0.25);
        for (int i = 0; i < steps; i++) {
            class_243 next = pos.method_1019(velocity.method_1021(1.0 / steps));
            if (world.isSolid(class_2338.method_49638(next))) {
                land();
                return;
            }
            if (next.field_1351 < pos.field_1351) field_6017 += pos.field_1351 - next.field_1351;
            pos = next;
        }
    }

    protected void land() { velocity = new class_243(0, 0, 0); field_6017 = 0; }
}
