/*
 * Shows the name of the block at the position in the client's current hit result on a translucent
 * bar. getRenderedWidth repeats the same lookup so the box fits the name.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_5250;

public class BlockHud implements HudModule {
    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        class_239 hr = mc.field_1765;
        // The cast to class_3965 below is valid only once the hit result kind is field_1332, so
        // any other kind, or no hit result, draws nothing.
        if (hr == null || hr.method_17783() != class_239.class_240.field_1332) return;
        
        class_3965 bhr = (class_3965) hr;
        class_2338 pos = bhr.method_17777();

        class_2680 state = mc.field_1687.method_8320(pos);

        class_5250 name = state.method_26204().method_9518();

        String s = name.getString();
        // The width is the name width plus 4. The bar runs from 2 pixels left of and above the
        // anchor to that width across and 12 pixels down.
        int width = textRenderer.method_1727(s) + 4;
        int height = 12;
        context.method_25294(hud.getX() - 2, hud.getY() - 2, hud.getX() + width, hud.getY() + height, 0x55202020);
        context.method_25303(textRenderer, s, hud.getX(), hud.getY(), 0xFFFFFF);
    }

    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        // 80 is returned whenever render would draw nothing, so the box keeps a fixed size while
        // no block name is shown.
        if (mc.field_1724 == null || mc.field_1687 == null) return 80;

        class_239 hr = mc.field_1765;
        if (hr == null || hr.method_17783() != class_239.class_240.field_1332) return 80;
        
        class_3965 bhr = (class_3965) hr;
        class_2338 pos = bhr.method_17777();

        class_2680 state = mc.field_1687.method_8320(pos);

        class_5250 name = state.method_26204().method_9518();

        String s = name.getString();
        return textRenderer.method_1727(s) + 4;
    }

    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        return 12;
    }
}
