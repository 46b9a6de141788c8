/*
 * Draws the player's equipped armor as a column of rows, each with the item icon and a
 * remaining/maximum durability text. Empty slots and stacks that fail method_7963 are skipped.
 * render, getRenderedWidth and getRenderedHeight each rebuild the same four-slot array and repeat
 * the same measurements, so the size reported for the DraggableHud box matches what render draws.
 * Slots are read from index 3 down to 0, which gives the top-to-bottom order named in the inline
 * comments.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class ArmorHud implements HudModule {
    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        // Nothing is drawn without a player; in that case the size methods report an 80 by 12 box.
        if (mc.field_1724 == null) return;

        int x = hud.getX();
        int y = hud.getY();
        int yOffset = 0;

        class_1799[] armor = {
            mc.field_1724.method_31548().method_7372(3), // Helmet
            mc.field_1724.method_31548().method_7372(2), // Chestplate
            mc.field_1724.method_31548().method_7372(1), // Leggings
            mc.field_1724.method_31548().method_7372(0)  // Boots
        };

        // Calculate max width based on durability text length
        int maxWidth = 0;
        // A first pass finds the widest row, so every background bar in the second pass shares the
        // same right edge, x + maxWidth.
        for (class_1799 stack : armor) {
            if (!stack.method_7960() && stack.method_7963()) {
                int maxDurability = stack.method_7936();
                // The remaining count is the maximum minus method_7919; a piece with maximum 363
                // and 13 from method_7919 shows 350/363.
                int currentDurability = maxDurability - stack.method_7919();
                String text = currentDurability + "/" + maxDurability;
                // Allows 20 pixels for the icon column, then the text width, then 4 of padding;
                // text 30 pixels wide gives a row width of 54.
                int width = 20 + textRenderer.method_1727(text) + 4;
                maxWidth = Math.max(maxWidth, width);
            }
        }

        for (class_1799 stack : armor) {
            if (!stack.method_7960() && stack.method_7963()) {
                int maxDurability = stack.method_7936();
                int currentDurability = maxDurability - stack.method_7919();
                String text = currentDurability + "/" + maxDurability;
                int width = 20 + textRenderer.method_1727(text) + 4;
                int height = 18;
                
                // Draw background rectangle with fixed width
                context.method_25294(x - 2, y + yOffset - 2, x + maxWidth, y + yOffset + height, 0x55202020);
                
                // Draw item icon
                context.method_51427(stack, x, y + yOffset);
                
                // Draw durability
                context.method_25303(textRenderer, text, x + 20, y + yOffset + 4, 0xFFFFFF);
                
                // Rows are 18 pixels apart and only qualifying pieces advance the offset, so
                // skipped slots leave no gap.
                yOffset += height;
            }
        }
    }

    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return 80;

        class_1799[] armor = {
            mc.field_1724.method_31548().method_7372(3), // Helmet
            mc.field_1724.method_31548().method_7372(2), // Chestplate
            mc.field_1724.method_31548().method_7372(1), // Leggings
            mc.field_1724.method_31548().method_7372(0)  // Boots
        };

        int maxWidth = 0;
        for (class_1799 stack : armor) {
            if (!stack.method_7960() && stack.method_7963()) {
                int maxDurability = stack.method_7936();
                int currentDurability = maxDurability - stack.method_7919();
                String text = currentDurability + "/" + maxDurability;
                int width = 20 + textRenderer.method_1727(text) + 4;
                maxWidth = Math.max(maxWidth, width);
            }
        }
        
        // 80 is the fallback width when no piece qualifies, the same value as in the no-player
        // case.
        return maxWidth > 0 ? maxWidth : 80;
    }

    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return 12;

        class_1799[] armor = {
            mc.field_1724.method_31548().method_7372(3),
            mc.field_1724.method_31548().method_7372(2),
            mc.field_1724.method_31548().method_7372(1),
            mc.field_1724.method_31548().method_7372(0)
        };

        int count = 0;
        for (class_1799 stack : armor) {
            if (!stack.method_7960() && stack.method_7963()) {
                count++;
            }
        }
        
        // Three qualifying pieces give 3 * 18 = 54; none gives the 12 pixel fallback.
        return count > 0 ? count * 18 : 12;
    }
}
