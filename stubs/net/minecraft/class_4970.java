// Stand-in: AbstractBlock and its Settings
package net.minecraft;

public abstract class class_4970 {
    final float hardness;
    final boolean liquid;
    protected class_4970(class_2251 settings) { this.hardness = settings.hardness; this.liquid = settings.liquid; }

    public static class class_2251 {
        private float hardness;
        private boolean liquid;
        public static class_2251 method_9637() { return new class_2251(); }
        /**
         * Drops the key, which the game's block settings need for the block's id.
         */
        public class_2251 method_63500(class_5321<class_2248> key) { return this; }
        public class_2251 method_36557(float hardness) { this.hardness = hardness; return this; }
        public class_2251 liquid() { this.liquid = true; return this; }
    }
}
