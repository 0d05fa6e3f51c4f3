// Stand-in: LivingEntity
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private float health;
    private class_1799 mainHand = class_1799.field_8037;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        attributes = FabricDefaultAttributeRegistry.get(type);
        health = (float) getAttributeValue(class_5134.field_23716);
    }

    public double getAttributeValue(class_6880<class_1320> attribute) { return attributes.getValue(attribute); }
    public float getHealth() { return health; }
    public class_1799 method_5998(class_1268 hand) { return method_6047(); }
    public class_1799 method_6047() { return mainHand; }
    public void method_5673(class_1304 slot, class_1799 stack) { mainHand = stack; }
    /**
     * Always replaces and returns true; the game keeps a stronger or longer effect already present
     * and may return false.
     */
    public boolean method_6092(class_1293 effect) { effects.put(effect.type, effect); return true; }
    public Collection<class_1293> getStatusEffects() { return effects.values(); }

    public void method_6007() {
    }

    public boolean method_5805() { return super.method_5805() && health > 0; }

    /**
     * No armor, resistance or hurt cooldown here; the game reduces damage and ignores hits during
     * invulnerability ticks.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805()) return false;
        health = Math.max(0, health - amount);
        if (health == 0) {
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
            onDeath();
        }
        return true;
    }

    protected void onDeath() { method_31472(); }

    public void tick() {
        super.tick();
        effects.values().removeIf(effect -> --effect.duration <= 0);
        method_6007();
    }
}
