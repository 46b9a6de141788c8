/*
 * Draws the value from method_47599 as an FPS label on a translucent bar, and measures the same
 * text for its box width.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class FpsHud implements HudModule {
    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        int fps = mc.method_47599();
        String s = "FPS: " + fps;
        // The bar spans from 2 pixels left of the text to 4 pixels past its end, and from 2 pixels
        // above the anchor to 12 below it.
        int width = textRenderer.method_1727(s) + 4;
        int height = 12;

        // Draw background
        context.method_25294(hud.getX() - 2, hud.getY() - 2, hud.getX() + width, hud.getY() + height, 0x55202020);
        context.method_25303(textRenderer, s, hud.getX(), hud.getY(), 0xFFFFFF);
    }

    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        int fps = mc.method_47599();
        String s = "FPS: " + fps;
        return textRenderer.method_1727(s) + 4;
    }

    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        return 12;
    }
}
