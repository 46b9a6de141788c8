/*
 * Lists the player's active status effects, one 20-pixel row each, with an 18-pixel icon and a
 * "name level - duration" label, on a background sized to the widest row. render first measures
 * every row to find that width and draws the background. It then draws icons and labels in a
 * second pass so they sit on top. getRenderedWidth and getRenderedHeight rebuild the same labels
 * and row count. They report 80 by 12 when there is no player or no effect, even though render
 * then draws nothing.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import java.util.Collection;

import net.minecraft.class_1058;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class PotionHud implements HudModule {
    /**
     * Maps 0 to 10 through the table, with index 0 giving an empty string. Anything outside that
     * range falls back to plain digits, so 11 becomes "11".
     */
    private String toRoman(int num) {
        String[] romanNumerals = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
        if (num >= 0 && num < romanNumerals.length) {
            return romanNumerals[num];
        }
        return String.valueOf(num);
    }
    
    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;
        Collection<class_1293> effects = mc.field_1724.method_6026();
        if (effects.isEmpty()) return;
        int x = hud.getX();
        int y = hud.getY();
        int yOffset = 0;
        int maxWidth = 0;
        for (class_1293 effect : effects) {
            String name = effect.method_5579().comp_349().method_5560().getString();
            int amplifier = effect.method_5578();
            String duration = class_1292.method_5577(effect, 1.0f, mc.field_1687.method_54719().method_54748()).getString();
            // Amplifier 0 gets no suffix. Amplifier 1 becomes " II" through toRoman(2), and
            // amplifier 10 becomes " 11" because 11 is past the end of the table.
            String amplifierStr = amplifier > 0 ? " " + toRoman(amplifier + 1) : "";
            String text = name + amplifierStr + " - " + duration;
            // 20 pixels reserve the icon column, and 4 more pad the end of the text.
            int width = 20 + textRenderer.method_1727(text) + 4;
            maxWidth = Math.max(maxWidth, width);
        }
        // Three effects give a background 60 pixels tall.
        int totalHeight = effects.size() * 20;
        context.method_25294(x - 2, y - 2, x + maxWidth, y + totalHeight, 0x55202020);
        
        for (class_1293 effect : effects) {
            String name = effect.method_5579().comp_349().method_5560().getString();
            int amplifier = effect.method_5578();
            String duration = class_1292.method_5577(effect, 1.0f, mc.field_1687.method_54719().method_54748()).getString();
            String amplifierStr = amplifier > 0 ? " " + toRoman(amplifier + 1) : "";
            String text = name + amplifierStr + " - " + duration;
            // The text goes at x + 20 and 4 pixels down, so it sits beside the 18-pixel icon
            // within the 20-pixel row.
            class_1058 sprite = mc.method_18505().method_18663(effect.method_5579());
            context.method_25298(x, y + yOffset, 0, 18, 18, sprite);
            context.method_25303(textRenderer, text, x + 20, y + yOffset + 4, 0xFFFFFF);
            yOffset += 20;
        }
    }
    
    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return 80;
        Collection<class_1293> effects = mc.field_1724.method_6026();
        if (effects.isEmpty()) return 80;
        int maxWidth = 0;
        for (class_1293 effect : effects) {
            String name = effect.method_5579().comp_349().method_5560().getString();
            int amplifier = effect.method_5578();
            // The label is built exactly as in render, so this width agrees with the drawn
            // background.
            String duration = class_1292.method_5577(effect, 1.0f, mc.field_1687.method_54719().method_54748()).getString();
            String amplifierStr = amplifier > 0 ? " " + toRoman(amplifier + 1) : "";
            String text = name + amplifierStr + " - " + duration;
            int width = 20 + textRenderer.method_1727(text) + 4;
            maxWidth = Math.max(maxWidth, width);
        }
        return maxWidth;
    }
    
    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return 12;
        Collection<class_1293> effects = mc.field_1724.method_6026();
        if (effects.isEmpty()) return 12;
        return effects.size() * 20;
    }
}
