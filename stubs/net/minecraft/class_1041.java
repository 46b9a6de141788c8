// Stand-in for Minecraft 1.21.1's Window (class_1041): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_1041 {
    private final int width, height;
    private int scale;

    public class_1041(int width, int height, int scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    public int method_4486() { return (width + scale - 1) / scale; }
    public int getScaledHeight() { return (height + scale - 1) / scale; }
    public void setScale(int scale) { this.scale = scale; }
}
