// Stand-in for Fabric API's KeyBindingHelper: only what the mod calls, doing the plain work.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private KeyBindingHelper() {}

    // The binding already listens to its key from its constructor; the stand-in has no controls screen to list it in
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        return keyBinding;
    }
}
