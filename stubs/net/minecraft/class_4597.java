// Stand-in for Minecraft 1.21.1's VertexConsumerProvider (class_4597): only what the mod calls, doing the plain work.
package net.minecraft;

// Here it collects one line for each thing drawn in a frame.
public interface class_4597 {
    void draw(String thing);
}
