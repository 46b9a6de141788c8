/*
 * Draws the player's whole-number X, Y and Z as one line of text on a translucent bar;
 * getRenderedWidth builds the same string so the box matches it.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class CoordinatesHud implements HudModule {
    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        // Math.floor before the int cast rounds toward negative infinity: -0.5 becomes -1, where a
        // bare cast would give 0, so negative coordinates line up with whole-block positions.
        int px = (int) Math.floor(mc.field_1724.method_23317());
        int py = (int) Math.floor(mc.field_1724.method_23318());
        int pz = (int) Math.floor(mc.field_1724.method_23321());

        String s = "X: " + px + " Y: " + py + " Z: " + pz;
        int width = textRenderer.method_1727(s) + 4;
        int height = 12;

        // Draw background
        context.method_25294(hud.getX() - 2, hud.getY() - 2, hud.getX() + width, hud.getY() + height, 0x55202020);
        context.method_25303(textRenderer, s, hud.getX(), hud.getY(), 0xFFFFFF);
    }

    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        // Without a player, the width falls back to 80 while render draws nothing.
        if (mc.field_1724 == null) return 80;

        int px = (int) Math.floor(mc.field_1724.method_23317());
        int py = (int) Math.floor(mc.field_1724.method_23318());
        int pz = (int) Math.floor(mc.field_1724.method_23321());

        String s = "X: " + px + " Y: " + py + " Z: " + pz;
        return textRenderer.method_1727(s) + 4;
    }

    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        return 12;
    }
}
