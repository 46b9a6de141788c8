// Stand-in for Minecraft 1.21.1's TickManager (class_8921): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_8921 {
    private final float tickRate = 20.0f;

    public float method_54748() { return tickRate; }
}
