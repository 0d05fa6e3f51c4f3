// Stand-in: ServerPlayerEntity
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225();
    public final class_3244 field_13987 = new class_3244();
    public class_3222(class_3218 world, String name) { super(world, name); }
    public boolean method_7336(class_1934 gameMode) { return field_13974.setGameMode(gameMode); }
    public boolean method_68878() { return field_13974.method_14257() == class_1934.field_9220; }
    public class_3218 method_51469() { return (class_3218) method_73183(); }
}
