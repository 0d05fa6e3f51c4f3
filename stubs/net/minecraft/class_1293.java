// Stand-in: StatusEffectInstance
package net.minecraft;

public class class_1293 {
    final class_6880<class_1291> type;
    int duration;
    final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public String toString() { return type.method_40230().orElseThrow().method_29177() + " " + (amplifier + 1) + " for " + duration; }
}
