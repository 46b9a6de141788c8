// Stand-in for Fabric Loader's ClientModInitializer: only what the mod calls, doing the plain work.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
