/*
 * Shows a smoothed horizontal speed in blocks per second, kept in static fields across render
 * calls. With a player present, each render samples the position at most every 50 ms. It divides
 * the distance in the method_23317/method_23321 plane by the elapsed seconds and blends the result
 * into smoothedSpeed. Without a player the value only decays.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class SpeedHud implements HudModule {
    private static double lastX = 0;
    private static double lastZ = 0;
    private static long lastTime = System.currentTimeMillis();
    private static double smoothedSpeed = 0;

    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) {
            // Shrinks the shown value by 5 percent per frame and leaves the stored position and
            // time untouched.
            smoothedSpeed *= 0.95;
            String text = String.format("Speed: %.2f b/s", smoothedSpeed);
            int width = textRenderer.method_1727(text) + 4;
            int height = 12;
            
            context.method_25294(hud.getX() - 2, hud.getY() - 2, hud.getX() + width, hud.getY() + height, 0x55202020);
            context.method_25303(textRenderer, text, hud.getX(), hud.getY(), 0xFFFFFF);
            return;
        }
        
        long currentTime = System.currentTimeMillis();
        double deltaTime = (currentTime - lastTime) / 1000.0;
        
        // Sample horizontal movement at most every 50 ms
        if (deltaTime > 0.05) { 
            double currentX = mc.field_1724.method_23317();
            double currentZ = mc.field_1724.method_23321();
            
            double deltaX = currentX - lastX;
            double deltaZ = currentZ - lastZ;
            // The distance uses only the two coordinates read above: moving 0.3 in 0.06 s gives 5
            // b/s.
            double distance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
            double speed = distance / deltaTime;
            
            // Exponential smoothing: starting from 0, two samples of 5 give 1.5 and then 2.55, and
            // later samples move it closer to 5.
            smoothedSpeed = smoothedSpeed * 0.7 + speed * 0.3;
            
            // These are stored only when a sample is taken, so the next interval is measured from
            // this sample.
            lastX = currentX;
            lastZ = currentZ;
            lastTime = currentTime;
        }
        
        String text = String.format("Speed: %.2f b/s", smoothedSpeed);
        int width = textRenderer.method_1727(text) + 4;
        int height = 12;
        
        context.method_25294(hud.getX() - 2, hud.getY() - 2, hud.getX() + width, hud.getY() + height, 0x55202020);
        context.method_25303(textRenderer, text, hud.getX(), hud.getY(), 0xFFFFFF);
    }
    
    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        // Reads the stored value without sampling, so it reports the width of the text as of the
        // last render.
        String text = String.format("Speed: %.2f b/s", smoothedSpeed);
        return textRenderer.method_1727(text) + 4;
    }
    
    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        return 12;
    }
}
