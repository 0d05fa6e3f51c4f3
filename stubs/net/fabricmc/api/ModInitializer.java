// Stand-in for Fabric Loader's ModInitializer: the "main" entrypoint of fabric.mod.json.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
