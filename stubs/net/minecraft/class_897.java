// Stand-in for Minecraft 1.21.1's EntityRenderer (class_897): only what the mod calls, doing the plain work.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;
    private final class_327 textRenderer;

    protected class_897(class_5617.class_5618 ctx) {
        this.field_4676 = ctx.dispatcher;
        this.textRenderer = ctx.textRenderer;
    }

    public class_327 method_3932() { return textRenderer; }

    // Draws the entity; the stand-in draws only its name tag
    public void render(T entity, class_2561 label, class_4587 matrices, class_4597 vertexConsumers, int light, float tickDelta) {
        method_3926(entity, label, matrices, vertexConsumers, light, tickDelta);
    }

    /**
     * Unlike Minecraft, which skips labels far from the camera and can draw the text twice, this
     * draws it once at any distance.
     */
    protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, float tickDelta) {
        matrices.method_22903();
        matrices.method_22904(0.0, entity.method_17682() + 0.5, 0.0);
        matrices.method_22907(field_4676.method_24197());
        matrices.method_22905(0.025f, -0.025f, 0.025f);
        String name = text.getString();
        textRenderer.method_27521(name, -textRenderer.method_1727(name) / 2f, 0, 0xFFFFFF, false,
                matrices.method_23760().method_23761(), vertexConsumers, class_327.class_6415.field_33993, 0x40000000, light);
        matrices.method_22909();
    }
}
