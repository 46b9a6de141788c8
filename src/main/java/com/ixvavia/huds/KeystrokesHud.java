/*
 * Draws a keystroke panel at the hud's position: a W key above an A, S, D row, two half-width
 * mouse buttons below that, and a space bar at the bottom. Each key is filled with a brighter
 * colour while its input reports pressed. render lays out the grid from one box size and one gap,
 * then drawKey, drawKeyCustom and drawSpaceBar each paint a bordered rectangle with a label or a
 * line. getRenderedWidth and getRenderedHeight repeat the same constants, so any change to the
 * layout numbers must be made in all three methods.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class KeystrokesHud implements HudModule {

    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        int bx = hud.getX();
        int by = hud.getY();
        int boxSize = 24;
        int gap = 2;
        // step is the offset from one key to the next, 24 + 2 = 26. The middle row therefore sits
        // at x offsets 0, 26 and 52, and the rows start at y offsets 0, 26, 52 and 78.
        int step = boxSize + gap;
        
        int borderColor = 0x55000000;
        int bgColor = 0x55202020;
        int pressedColor = 0x88FFFFFF; 

        drawKey(context, textRenderer, bx + step, by, boxSize, "W", mc.field_1690.field_1894.method_1434(), borderColor, bgColor, pressedColor);
        
        drawKey(context, textRenderer, bx, by + step, boxSize, "A", mc.field_1690.field_1913.method_1434(), borderColor, bgColor, pressedColor);
        drawKey(context, textRenderer, bx + step, by + step, boxSize, "S", mc.field_1690.field_1881.method_1434(), borderColor, bgColor, pressedColor);
        drawKey(context, textRenderer, bx + step * 2, by + step, boxSize, "D", mc.field_1690.field_1849.method_1434(), borderColor, bgColor, pressedColor);
        
        int totalWidth = boxSize * 3 + gap * 2; 
        // With totalWidth 72 + 4 = 76, each mouse button is (76 - 2) / 2 = 37 wide. The right
        // button starts at 37 + 2 = 39, so the two together span exactly the 76 pixels of the key
        // rows.
        int wideButtonWidth = (totalWidth - gap) / 2; 
        
        drawKeyCustom(context, textRenderer, bx, by + step * 2, wideButtonWidth, boxSize, "LMB", mc.field_1690.field_1886.method_1434(), borderColor, bgColor, pressedColor);
        drawKeyCustom(context, textRenderer, bx + wideButtonWidth + gap, by + step * 2, wideButtonWidth, boxSize, "RMB", mc.field_1690.field_1904.method_1434(), borderColor, bgColor, pressedColor);
        
        int spaceWidth = totalWidth; 
        int spaceHeight = 16;
        drawSpaceBar(context, bx, by + step * 3, spaceWidth, spaceHeight, mc.field_1690.field_1903.method_1434(), borderColor, bgColor, pressedColor);
    }

    private void drawKey(class_332 context, class_327 textRenderer, int x, int y, int size, String text, boolean pressed, int borderColor, int bgColor, int pressedColor) {
        // The first fill covers the whole key in the border colour. The second fill is inset by
        // one pixel on every side, which leaves a one-pixel border ring showing around it.
        context.method_25294(x, y, x + size, y + size, borderColor);
        context.method_25294(x + 1, y + 1, x + size - 1, y + size - 1, pressed ? pressedColor : bgColor);
  
        int textWidth = textRenderer.method_1727(text);
        // Centres the label: a text width of 6 in a 24-pixel box gives x + 9. The vertical offset
        // treats the text as 8 pixels tall, which gives y + 8.
        int textX = x + (size - textWidth) / 2;
        int textY = y + (size - 8) / 2;
        context.method_51433(textRenderer, text, textX, textY, pressed ? 0xFF000000 : 0xFFFFFFFF, false);
    }
    
    /**
     * Draws the same way as drawKey but takes separate width and height, which lets the mouse
     * buttons be wider than they are tall.
     */
    private void drawKeyCustom(class_332 context, class_327 textRenderer, int x, int y, int width, int height, String text, boolean pressed, int borderColor, int bgColor, int pressedColor) {
        context.method_25294(x, y, x + width, y + height, borderColor);
        context.method_25294(x + 1, y + 1, x + width - 1, y + height - 1, pressed ? pressedColor : bgColor);
  
        int textWidth = textRenderer.method_1727(text);
        int textX = x + (width - textWidth) / 2;
        int textY = y + (height - 8) / 2;
        context.method_51433(textRenderer, text, textX, textY, pressed ? 0xFF000000 : 0xFFFFFFFF, false);
    }
    
    private void drawSpaceBar(class_332 context, int x, int y, int width, int height, boolean pressed, int borderColor, int bgColor, int pressedColor) {
        context.method_25294(x, y, x + width, y + height, borderColor);
        context.method_25294(x + 1, y + 1, x + width - 1, y + height - 1, pressed ? pressedColor : bgColor);
        
        // Horizontal line in the middle of the bar instead of a label
        int lineY = y + height / 2;
        // The line is inset 4 pixels from each end and is one pixel tall. With a height of 16 it
        // lands at y + 8.
        int lineStartX = x + 4;
        int lineEndX = x + width - 4;
        context.method_25294(lineStartX, lineY, lineEndX, lineY + 1, pressed ? 0xFF000000 : 0xFFFFFFFF);
    }

    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        int boxSize = 24;
        int gap = 2;
        // Three keys plus two gaps make 76, which matches totalWidth in render.
        return boxSize * 3 + gap * 2;
    }

    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        int boxSize = 24;
        int gap = 2;
        int spaceHeight = 16;
        // Three key rows with their gaps plus the space bar make 72 + 6 + 16 = 94, equal to the
        // space bar's offset of 78 plus its height of 16.
        return boxSize + gap + boxSize + gap + boxSize + gap + spaceHeight;
    }
}
