/*
 * Counts consecutive hits in static state shared by all instances. onHit raises the count, onMiss
 * clears it unless the last hit was within 300 ms, and render clears it once 1500 ms pass without
 * a hit.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import net.minecraft.class_327;
import net.minecraft.class_332;

public class ComboHud implements HudModule {
    private static int comboCount = 0;
    private static long lastHitTime = 0;
    private static final long COMBO_TIMEOUT = 1500; // 1.5 seconds

    // Registers a hit and extends the combo
    public static void onHit() {
        long currentTime = System.currentTimeMillis();
        comboCount++;
        lastHitTime = currentTime;
    }

    // Registers a miss
    public static void onMiss() {
        // Only reset if more than 300 ms have passed since the last hit
        if (System.currentTimeMillis() - lastHitTime > 300) {
            // A hit at time 0 followed by a miss at 200 keeps the combo, while a miss at 400
            // clears it. After reset, lastHitTime is 0, so any miss clears the count.
            comboCount = 0;
        }
    }

    public static void reset() {
        comboCount = 0;
        lastHitTime = 0;
    }

    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        // Check if combo timed out
        long currentTime = System.currentTimeMillis();
        // The timeout is checked only here, so getRenderedWidth can still measure an expired count
        // until the next render.
        if (currentTime - lastHitTime > COMBO_TIMEOUT && comboCount > 0) {
            comboCount = 0;
        }

        String text = "Combo: " + comboCount;
        int width = textRenderer.method_1727(text) + 4;
        int height = 12;

        // Draw background
        context.method_25294(hud.getX() - 2, hud.getY() - 2,
                hud.getX() + width, hud.getY() + height, 0x55202020);

        // Draw text
        context.method_25303(textRenderer, text, hud.getX(), hud.getY(), 0xFFFFFF);
    }

    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        String text = "Combo: " + comboCount;
        return textRenderer.method_1727(text) + 4;
    }

    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        return 12;
    }
}
