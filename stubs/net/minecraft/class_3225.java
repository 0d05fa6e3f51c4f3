// Stand-in: ServerPlayerInteractionManager
package net.minecraft;

public class class_3225 {
    private class_1934 gameMode = class_1934.field_9215;
    public class_1934 method_14257() { return gameMode; }

    boolean setGameMode(class_1934 gameMode) {
        if (this.gameMode == gameMode) return false;
        this.gameMode = gameMode;
        return true;
    }
}
