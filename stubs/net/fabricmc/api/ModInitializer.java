// Fabric Loader stand-in: ModInitializer
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
