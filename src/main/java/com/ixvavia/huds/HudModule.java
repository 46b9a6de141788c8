/*
 * Contract for a HUD element: draw at a DraggableHud's position, and report the drawn width and
 * height for a given text renderer.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import net.minecraft.class_327;
import net.minecraft.class_332;

public interface HudModule {
    void render(DraggableHud hud, class_332 context, class_327 textRenderer);

    int getRenderedWidth(class_327 textRenderer);

    int getRenderedHeight(class_327 textRenderer);
}
