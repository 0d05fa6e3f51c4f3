// Stand-in: SoundEvents
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14879 = new class_3414();
    public static final class_3414 field_49785 = new class_3414();
}
