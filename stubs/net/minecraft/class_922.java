// Stand-in for Minecraft 1.21.1's LivingEntityRenderer (class_922): only what the mod calls, doing the plain work.
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
    protected final M model;

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.model = model;
    }
}
