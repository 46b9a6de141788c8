/*
 * Shows the value last passed to setReach with two decimals, using static fields shared between
 * setReach and rendering. Once more than FADE_TIME milliseconds have passed since the last
 * setReach call, each render call shrinks the value by 5 percent. When it drops under 0.01 it is
 * cleared to 0.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import net.minecraft.class_327;
import net.minecraft.class_332;

public class ReachHud implements HudModule {
    private static double lastReach = 0.0;
    /**
     * Starts at 0, so before any setReach call the fade branch already applies and keeps the value
     * at 0.
     */
    private static long lastHitTime = 0;
    private static final long FADE_TIME = 3000; 

    public static void setReach(double reach) {
        lastReach = reach;
        lastHitTime = System.currentTimeMillis();
    }

    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        long currentTime = System.currentTimeMillis();
        long timeSinceHit = currentTime - lastHitTime;

        // Let the displayed reach decay towards zero once no hit happened for a while
        if (timeSinceHit > FADE_TIME) {
            // The decay runs once per render call, so its speed follows the frame rate: 3.00
            // becomes 2.85 after one frame.
            lastReach *= 0.95; 
            if (lastReach < 0.01) {
                lastReach = 0.0;
            }
        }

        String text = String.format("Reach: %.2f blocks", lastReach);
        int width = textRenderer.method_1727(text) + 4;
        int height = 12;
        
        context.method_25294(hud.getX() - 2, hud.getY() - 2, hud.getX() + width, hud.getY() + height, 0x55202020);
        context.method_25303(textRenderer, text, hud.getX(), hud.getY(), 0xFFFFFF);
    }
    
    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        // Uses the current value without decaying it, so asking for the width does not change the
        // state.
        String text = String.format("Reach: %.2f blocks", lastReach);
        return textRenderer.method_1727(text) + 4;
    }
    
    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        return 12;
    }
}
