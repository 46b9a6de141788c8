// Stand-in for Minecraft 1.21.1's TextRenderer (class_327): only what the mod calls, doing the plain work.
package net.minecraft;

import org.joml.Matrix4f;

public class class_327 {
    private static final int ADVANCE = 6, FONT_HEIGHT = 9;

    // One fixed advance per glyph; formatting codes take no width
    public int method_1727(String text) {
        String plain = text.replaceAll("\u00a7.", "");
        return plain.codePointCount(0, plain.length()) * ADVANCE;
    }

    public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        int width = method_1727(text);
        vertexConsumers.draw("text \"" + text + "\"" + class_332.place(matrix, x, y, width, FONT_HEIGHT)
                + " color " + Integer.toHexString(color) + (backgroundColor != 0 ? " background " + Integer.toHexString(backgroundColor) : ""));
        return (int) x + width + (shadow ? 1 : 0);
    }

    public enum class_6415 { field_33993, field_33994 }
}
