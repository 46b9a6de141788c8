/*
 * Client entry point: it loads the config, registers an O-key binding, sends every
 * HudRenderCallback pass to HudManager, and registers the name tag renderer. The config is
 * initialised before anything touches HudManager, whose singleton reads saved positions as soon as
 * it is first created inside the callbacks.
 */
package com.ixvavia;

import com.ixvavia.client.MainMenuScreen;
import com.ixvavia.config.ConfigManager;
import com.ixvavia.huds.PlayerNameTagRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class CheddarsBetterHudsMod implements ClientModInitializer {
    public static final String MOD_ID = "cheddarsbetterhuds";
    private static class_304 openGuiKey;

    @Override
    public void onInitializeClient() {
        // Initialize configuration
        ConfigManager.init();
        
        // Register keybinding for opening GUI
        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "Open Better HUD Menu",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_O,
            "Cheddars Better Huds"
        ));
        
        // Register HUD renderer
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> 
            HudManager.getInstance().render(drawContext, tickCounter.method_60637(true))
        );
        
        // Register player name tag renderer
        PlayerNameTagRenderer.register();
        
        // Handle keybinding
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // A while rather than an if handles several true results from method_1436 in a single
            // tick, and each one builds a new MainMenuScreen.
            while (openGuiKey.method_1436()) {
                client.method_1507(new MainMenuScreen());
            }
        });
    }
}
