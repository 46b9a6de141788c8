/*
 * Holds the mod's settings as public mutable fields: an on/off switch for each HUD element and
 * name-tag extra, all on by default, and a map from HUD element id to a saved position and scale,
 * which starts empty.
 */
package com.ixvavia.config;

import java.util.HashMap;
import java.util.Map;

public class ModConfig {
    // HUD elements
    public boolean fpsEnabled = true;
    public boolean pingEnabled = true;
    public boolean coordinatesEnabled = true;
    public boolean blockLookingEnabled = true;
    public boolean keystrokesEnabled = true;
    public boolean serverInfoEnabled = true;
    public boolean armorEnabled = true;
    public boolean comboEnabled = true;
    public boolean reachEnabled = true;
    public boolean speedEnabled = true;
    public boolean cpsEnabled = true;
    public boolean potionEnabled = true;

    // Name tag extras
    public boolean healthIndicatorEnabled = true;
    public boolean showHealthForOthers = true;
    public boolean showPingForOthers = true;

    // Saved layout, by HUD element id
    public Map<String, HudPosition> hudPositions = new HashMap<>();

    /**
     * Plain holder for one element's saved place and size.
     */
    public static class HudPosition {
        public int x;
        public int y;
        public float scale;

        /**
         * Stores the arguments as given; nothing here limits x, y or scale.
         */
        public HudPosition(int x, int y, float scale) {
            this.x = x;
            this.y = y;
            this.scale = scale;
        }
    }
}
