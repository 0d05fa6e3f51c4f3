// Stand-in: BlockEntity
package net.minecraft;

public class class_2586 {
    final class_2591<?> type;
    /**
     * Drops pos and state, which the game's block entity keeps.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; }
}
