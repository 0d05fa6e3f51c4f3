// Stand-in: World, flat (bedrock at y=-64, stone up to y=63, air above)
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    private final MinecraftServer server;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private int nextEntityId;
    protected class_1937(MinecraftServer server) { this.server = server; }
    public boolean method_8608() { return false; }
    public MinecraftServer method_8503() { return server; }
    public class_5455 method_30349() { return server.getRegistryManager(); }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) return state;
        int y = pos.method_10264();
        class_2248 block = y < -64 || y > 63 ? class_2246.field_10124 : y == -64 ? class_2246.field_9987 : class_2246.field_10340;
        return block.method_9564();
    }

    public boolean isSolid(class_2338 pos) {
        class_2680 state = method_8320(pos);
        return !state.method_26215() && state.method_26227().method_15769();
    }

    /**
     * Has no flags argument, runs no neighbor updates and always returns true, even when the state
     * is unchanged.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof class_2343 provider) blockEntities.put(pos, provider.method_10123(pos, state));
        return true;
    }

    public class_2586 getBlockEntity(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_22352(class_2338 pos, boolean drop) { return method_8651(pos, drop, null); }

    /**
     * Drops only the block's own item, ignoring loot tables, tools and enchantments.
     */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        if (drop && state.getBlock().item != null) class_2248.method_9577(this, pos, new class_1799(state.getBlock().item));
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        for (int y = 319; y >= -64; y--) {
            if (!method_8320(new class_2338(x, y, z)).method_26215()) return y + 1;
        }
        return -64;
    }

    /**
     * Always returns true; Minecraft can refuse, such as for an entity whose UUID is already
     * loaded.
     */
    public boolean method_8649(class_1297 entity) {
        entity.id = nextEntityId++;
        entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() { return entities.stream().filter(entity -> !entity.method_31481()).toList(); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return getEntities().stream().filter(e -> type.isInstance(e) && e.method_5829().intersects(box)).map(type::cast).filter(predicate).toList();
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) { return method_8390(class_1297.class, box, entity -> entity != except); }
    /**
     * Ignores the context's shape and fluid modes.
     */
    public class_3965 method_17742(class_3959 context) { return raycast(context.start, context.end, false); }

    // Steps along the segment until a block that is not air (nor a fluid, unless asked).
    public class_3965 raycast(class_243 start, class_243 end, boolean includeFluids) {
        class_243 direction = end.method_1020(start);
        double length = direction.method_1033();
        // Samples points every 0.01 blocks instead of an exact grid walk, so the hit point can lie
        // slightly inside the block.
        for (double travelled = 0; travelled <= length; travelled += 0.01) {
            class_243 point = start.method_1019(direction.method_1021(travelled / length));
            class_2680 state = method_8320(class_2338.method_49638(point));
            if (!state.method_26215() && (includeFluids || state.method_26227().method_15769())) return new class_3965(point, class_239.class_240.field_1332);
        }
        return new class_3965(end, class_239.class_240.field_1333);
    }

    // No player here hears sounds.
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void tick() {
        for (Map.Entry<class_2338, class_2586> entry : new ArrayList<>(blockEntities.entrySet())) tickBlockEntity(entry.getKey(), entry.getValue());
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) entity.tick();
        }
        entities.removeIf(class_1297::method_31481);
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tickBlockEntity(class_2338 pos, T blockEntity) {
        class_2680 state = method_8320(pos);
        class_5558<T> ticker = ((class_2343) state.getBlock()).method_31645(this, state, (class_2591<T>) blockEntity.type);
        if (ticker != null) ticker.tick(this, pos, state, blockEntity);
    }
}
