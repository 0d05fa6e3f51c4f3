// Fabric API stand-in: FabricDefaultAttributeRegistry
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.*;

public final class FabricDefaultAttributeRegistry {
    private static final Map<class_1299<?>, class_5132> REGISTERED = new HashMap<>();
    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) { REGISTERED.put(type, builder.build()); }
    public static class_5132 get(class_1299<?> type) { return REGISTERED.getOrDefault(type, new class_5132.class_5133().build()); }
}
