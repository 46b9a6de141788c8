/*
 * Draws the image named by HudManager's getLogoId at the hud position at a fixed 32 by 32 size,
 * with no text or background.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;
import com.ixvavia.HudManager;

import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class ImageHud implements HudModule {
    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        class_2960 id = HudManager.getInstance().getLogoId();
        int iw = 32, ih = 32;
        context.method_25290(id, hud.getX(), hud.getY(), 0.0F, 0.0F, iw, ih, iw, ih);
    }

    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        // Fixed to match iw and ih in render.
        return 32;
    }

    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        return 32;
    }
}
