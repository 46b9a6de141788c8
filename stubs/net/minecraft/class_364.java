// Stand-in for Minecraft 1.21.1's Element (class_364): only what the mod calls, doing the plain work.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    default boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; }
    default boolean method_25406(double mouseX, double mouseY, int button) { return false; }
}
