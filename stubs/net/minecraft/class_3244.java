// Stand-in for Minecraft's ServerPlayNetworkHandler: no client is connected to this server, so packets go nowhere.
package net.minecraft;

public class class_3244 {
    public void method_14364(class_2596 packet) {
    }
}
