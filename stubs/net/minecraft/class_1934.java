// Stand-in: GameMode
package net.minecraft;

public enum class_1934 {
    /**
     * Adventure mode is missing here.
     */
    field_9215("survival"), field_9220("creative"), field_9219("spectator");
    private final String id;
    class_1934(String id) { this.id = id; }
    public String method_8381() { return id; }
}
