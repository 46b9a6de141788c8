/*
 * Singleton that owns the draggable HUD elements: it places them at fixed defaults, overlays any
 * positions saved in the config and renders the enabled ones. Each element's string id is the key
 * shared by the constructor, the saved-position map and the isEnabled switch, so all three must
 * stay in step. DragModeScreen edits the elements in place through getElements and persists them
 * with savePositions.
 */
package com.ixvavia;

import com.ixvavia.config.ConfigManager;
import com.ixvavia.config.ModConfig;
import com.ixvavia.huds.ArmorHud;
import com.ixvavia.huds.BlockHud;
import com.ixvavia.huds.ComboHud;
import com.ixvavia.huds.CoordinatesHud;
import com.ixvavia.huds.CpsHud;
import com.ixvavia.huds.FpsHud;
import com.ixvavia.huds.KeystrokesHud;
import com.ixvavia.huds.PingHud;
import com.ixvavia.huds.PotionHud;
import com.ixvavia.huds.ReachHud;
import com.ixvavia.huds.ServerInfoHud;
import com.ixvavia.huds.SpeedHud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class HudManager {
    /**
     * Created eagerly when the class is first used, so the constructor runs, and reads the config,
     * at the first getInstance call.
     */
    private static HudManager INSTANCE = new HudManager();
    private final List<DraggableHud> elements = new ArrayList<>();
    private boolean dragMode = false;

    private HudManager() {
        // Add built-in elements with default positions
        class_310 mc = class_310.method_1551();
        // Read only once, so Block Looking keeps this default x however the window changes later.
        // With a width of 427 it lands at 213 - 40 = 173.
        int screenWidth = mc.method_22683().method_4486();
        
        // Top-left elements
        elements.add(new DraggableHud("FPS", 10, 10, new FpsHud()));
        elements.add(new DraggableHud("Ping", 10, 30, new PingHud()));
        elements.add(new DraggableHud("Coordinates", 10, 50, new CoordinatesHud()));
        
        // Center element, placed from the screen width at startup
        elements.add(new DraggableHud("Block Looking", screenWidth / 2 - 40, 10, new BlockHud()));
        
        elements.add(new DraggableHud("Keystrokes", 10, 90, new KeystrokesHud()));
        elements.add(new DraggableHud("Server Info", 10, 200, new ServerInfoHud()));
        elements.add(new DraggableHud("Armor", 10, 220, new ArmorHud()));
        elements.add(new DraggableHud("Combo", 10, 270, new ComboHud()));
        elements.add(new DraggableHud("Reach", 10, 290, new ReachHud()));
        elements.add(new DraggableHud("Speed", 10, 310, new SpeedHud()));
        elements.add(new DraggableHud("CPS", 10, 330, new CpsHud()));
        elements.add(new DraggableHud("Potion Effects", 10, 350, new PotionHud()));
        
        // Load saved positions from config
        loadPositions();
    }

    /**
     * Ids with no saved entry keep the constructor defaults.
     */
    public void loadPositions() {
        ModConfig config = ConfigManager.getConfig();
        for (DraggableHud hud : elements) {
            ModConfig.HudPosition pos = config.hudPositions.get(hud.getId());
            if (pos != null) {
                hud.setPosition(pos.x, pos.y, pos.scale);
            }
        }
    }

    /**
     * Writes an entry for every element, replacing earlier ones, then asks ConfigManager to save
     * the whole config.
     */
    public void savePositions() {
        ModConfig config = ConfigManager.getConfig();
        for (DraggableHud hud : elements) {
            config.hudPositions.put(hud.getId(), 
                new ModConfig.HudPosition(hud.getX(), hud.getY(), hud.getScale()));
        }
        ConfigManager.save();
    }

    public static HudManager getInstance() { return INSTANCE; }
    /**
     * Returns the live list, not a copy, so callers change these same elements.
     */
    public List<DraggableHud> getElements() { return elements; }
    
    public void setDragMode(boolean drag) { dragMode = drag; }
    public boolean isDragMode() { return dragMode; }

    // Logo identifier
    public class_2960 getLogoId() {
        return class_2960.method_60655(CheddarsBetterHudsMod.MOD_ID, "textures/logo.png");
    }

    // Check if this HUD is enabled in config
    public static boolean isEnabled(DraggableHud hud, ModConfig config) {
        // Ids not named in the switch default to enabled.
        boolean isEnabled = true;
        switch (hud.getId()) {
            case "FPS": isEnabled = config.fpsEnabled; break;
            case "Ping": isEnabled = config.pingEnabled; break;
            case "Coordinates": isEnabled = config.coordinatesEnabled; break;
            case "Block Looking": isEnabled = config.blockLookingEnabled; break;
            case "Keystrokes": isEnabled = config.keystrokesEnabled; break;
            case "Server Info": isEnabled = config.serverInfoEnabled; break;
            case "Armor": isEnabled = config.armorEnabled; break;
            case "Combo": isEnabled = config.comboEnabled; break;
            case "Reach": isEnabled = config.reachEnabled; break;
            case "Speed": isEnabled = config.speedEnabled; break;
            case "CPS": isEnabled = config.cpsEnabled; break;
            case "Potion Effects": isEnabled = config.potionEnabled; break;
        }
        return isEnabled;
    }

    public void render(class_332 context, float tickDelta) {
        class_310 mc = class_310.method_1551();
        class_327 textRenderer = mc.field_1772;
        ModConfig config = ConfigManager.getConfig();
        
        // Elements draw in list order, so later ones paint over earlier ones where they overlap.
        for (DraggableHud e : elements) {
            if (isEnabled(e, config)) {
                e.render(context, textRenderer);
            }
        }
    }
}
