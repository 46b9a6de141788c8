/*
 * Shows the field_3761 string of the entry returned by mc.method_1558(), or "Singleplayer" when
 * that entry is null, on a translucent box 12 pixels high. render draws nothing while
 * mc.field_1724 is null, and the size methods then report a fallback of 80 by 12. getRenderedWidth
 * repeats render's branch choice, so it measures the same text that is drawn.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_642;

public class ServerInfoHud implements HudModule {
    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;
        class_642 serverEntry = mc.method_1558();
        int x = hud.getX();
        int y = hud.getY();
        if (serverEntry != null) {
            String serverAddress = serverEntry.field_3761;
            int width = textRenderer.method_1727(serverAddress) + 4;
            int height = 12;
            // The background begins 2 pixels above and to the left of the text and reaches the
            // text width plus 4.
            context.method_25294(x - 2, y - 2, x + width, y + height, 0x55202020);
            context.method_25303(textRenderer, serverAddress, x, y, 0xFFFFFF);
        } else {
            String serverInfo = "Singleplayer";
            int width = textRenderer.method_1727(serverInfo) + 4;
            int height = 12;
            context.method_25294(x - 2, y - 2, x + width, y + height, 0x55202020);
            context.method_25303(textRenderer, serverInfo, x, y, 0xFFFFFF);
        }
    }
    
    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        // This fallback width is reported while there is no player, even though render draws
        // nothing then.
        if (mc.field_1724 == null) return 80;
        class_642 serverEntry = mc.method_1558();
        if (serverEntry != null) {
            String serverAddress = serverEntry.field_3761;
            return textRenderer.method_1727(serverAddress) + 4;
        } else {
            String serverInfo = "Singleplayer";
            return textRenderer.method_1727(serverInfo) + 4;
        }
    }
    
    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        // Every branch returns 12, so the height never depends on the entry.
        if (mc.field_1724 == null) return 12;
        class_642 serverEntry = mc.method_1558();
        if (serverEntry != null) {
            return 12;
        } else {
            return 12;
        }
    }
}
