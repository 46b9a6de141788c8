/*
 * Shows "Ping: Nms" on a translucent box at the hud's position. render and getRenderedWidth each
 * repeat the same lookup. Only when both mc.method_1562() and mc.field_1724 are non-null is the
 * entry for field_1724's method_5667() value fetched. A missing entry or any thrown error leaves
 * the value at 0.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_640;

public class PingHud implements HudModule {
    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        int ping = 0;
        // Anything thrown during the lookup is swallowed, so the hud shows 0 rather than failing
        // the frame.
        try {
            if (mc.method_1562() != null && mc.field_1724 != null) {
                class_640 entry = mc.method_1562().method_2871(mc.field_1724.method_5667());
                if (entry != null) {
                    ping = entry.method_2959();
                }
            }
        } catch (Throwable ignored) {}
        String s = "Ping: " + ping + "ms";
        int width = textRenderer.method_1727(s) + 4;
        int height = 12;
        
        // The box starts 2 pixels above and to the left of the text. It reaches the measured text
        // width plus 4 and has a height of 12.
        context.method_25294(hud.getX() - 2, hud.getY() - 2, hud.getX() + width, hud.getY() + height, 0x55202020);
        context.method_25303(textRenderer, s, hud.getX(), hud.getY(), 0xFFFFFF);
    }
    
    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        int ping = 0;
        try {
            if (mc.method_1562() != null && mc.field_1724 != null) {
                class_640 entry = mc.method_1562().method_2871(mc.field_1724.method_5667());
                if (entry != null) {
                    ping = entry.method_2959();
                }
            }
        } catch (Throwable ignored) {}
        // This must build the same string as render so the reported width matches what is drawn.
        // The two can still differ if the value changes between the calls.
        String s = "Ping: " + ping + "ms";
        return textRenderer.method_1727(s) + 4;
    }
    
    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        return 12;
    }
}
