// Stand-in for Minecraft 1.21.1's DrawContext (class_332): only what the mod calls, doing the plain work.
package net.minecraft;

import java.util.Locale;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_332 {
    private final class_4587 matrices = new class_4587();
    private final class_4597 vertexConsumers;

    public class_332(class_4597 vertexConsumers) {
        this.vertexConsumers = vertexConsumers;
    }

    public class_4587 method_51448() { return matrices; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draw("fill", Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1), " color " + Integer.toHexString(color));
    }

    /**
     * The offsets u and v and the texture size are ignored, whereas Minecraft uses them to pick
     * the part of the texture drawn; this records only the texture and the box.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        draw("texture " + texture, x, y, width, height, "");
    }

    /**
     * The z argument is not used.
     */
    public void method_25298(int x, int y, int z, int width, int height, class_1058 sprite) {
        draw("sprite " + sprite, x, y, width, height, "");
    }

    public void method_51427(class_1799 stack, int x, int y) {
        draw("item " + stack, x, y, 16, 16, "");
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        return method_51433(textRenderer, text, x, y, color, true);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_25303(textRenderer, text.getString(), centerX - textRenderer.method_1727(text.getString()) / 2, y, color);
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        return textRenderer.method_27521(text, x, y, color, shadow, matrices.method_23760().method_23761(),
                vertexConsumers, class_327.class_6415.field_33993, 0, 0xF000F0);
    }

    private void draw(String what, float x, float y, float width, float height, String rest) {
        vertexConsumers.draw(what + place(matrices.method_23760().method_23761(), x, y, width, height) + rest);
    }

    // Where a box lands after the matrix, and its size there
    static String place(Matrix4f matrix, float x, float y, float width, float height) {
        Vector3f from = matrix.transformPosition(x, y, 0, new Vector3f());
        Vector3f to = matrix.transformPosition(x + width, y + height, 0, new Vector3f());
        return " at " + num(from.x) + " " + num(from.y) + " " + num(from.z)
                + " size " + num(Math.abs(to.x - from.x)) + "x" + num(Math.abs(to.y - from.y));
    }

    private static String num(float value) {
        return String.format(Locale.ROOT, "%.2f", value + 0.0f).replaceAll("0+$", "").replaceAll("\\.$", "");
    }
}
