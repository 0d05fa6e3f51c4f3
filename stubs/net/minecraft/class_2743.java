// Stand-in: EntityVelocityUpdateS2CPacket
package net.minecraft;

public class class_2743 implements class_2596 {
    /**
     * Ignores the entity; the game's packet stores its id and velocity.
     */
    public class_2743(class_1297 entity) {
    }
}
