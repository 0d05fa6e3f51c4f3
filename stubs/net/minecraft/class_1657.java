// Stand-in: PlayerEntity
package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;
import java.nio.charset.StandardCharsets;

public abstract class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 itemCooldownManager = new class_1796();
    private final class_1703 playerScreenHandler = new class_1703(null, 0) {
        public boolean method_7597(class_1657 player) { return true; }
    };
    public class_1703 field_7512 = playerScreenHandler;
    private class_2561 screenTitle;
    private int syncId;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public abstract boolean method_68878();
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public class_1661 method_31548() { return inventory; }
    public class_1796 method_7357() { return itemCooldownManager; }
    /**
     * Always slot 0, where Minecraft uses the selected hotbar slot.
     */
    public class_1799 method_6047() { return inventory.method_5438(0); }
    public class_1799 method_6079() { return inventory.method_5438(40); }

    public double getAttackDamage() {
        return method_6047().attributeModifiers().apply(class_5134.field_23721, getAttributeValue(class_5134.field_23721), class_9274.field_49217);
    }

    /**
     * Writes to the server log, where Minecraft sends the text to the player's chat or action bar.
     */
    public void method_7353(class_2561 message, boolean overlay) { method_73183().method_8503().log("[" + name + "] " + message.getString()); }

    public OptionalInt method_17355(class_747 factory) {
        field_7512 = factory.createMenu(++syncId, inventory, this);
        screenTitle = factory.method_5476();
        return OptionalInt.of(syncId);
    }

    public void method_7346() { field_7512 = playerScreenHandler; screenTitle = null; }
    public class_2561 getScreenTitle() { return screenTitle; }

    @Override protected void onDeath() {
    }

    public void tick() { super.tick(); itemCooldownManager.tick(); }
}
