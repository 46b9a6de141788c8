// Stand-in for Minecraft 1.21.1's PlayerEntityRenderer (class_1007): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591<>(), 0.5f);
    }

    @Override
    protected void method_3926(class_742 player, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, float tickDelta) {
        super.method_3926(player, text, matrices, vertexConsumers, light, tickDelta);
    }
}
