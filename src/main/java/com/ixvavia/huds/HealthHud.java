/*
 * Draws the player's health to two decimals after a heart prefix, with no background bar, and
 * measures the same string for the box width.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import net.minecraft.class_124;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class HealthHud implements HudModule {
    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        float health = mc.field_1724.method_6032();
        // String.format uses the default locale, so 17.5 shows as 17.50, or as 17,50 in a locale
        // with a decimal comma. The class_124 values are concatenated as text before and after the
        // heart.
        String s = class_124.field_1061 + "\u2764 " + class_124.field_1070 + String.format("%.2f", health);
        context.method_25303(textRenderer, s, hud.getX(), hud.getY(), 0xFFFFFF);
    }

    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return 80;

        float health = mc.field_1724.method_6032();
        String s = class_124.field_1061 + "\u2764 " + class_124.field_1070 + String.format("%.2f", health);
        return textRenderer.method_1727(s) + 4;
    }

    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        return 12;
    }
}
