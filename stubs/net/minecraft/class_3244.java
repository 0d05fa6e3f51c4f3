// Stand-in: ServerPlayNetworkHandler. No client is connected here.
package net.minecraft;

public class class_3244 {
    public void method_14364(class_2596 packet) {
    }
}
