// Stand-in for Minecraft 1.21.1's InputUtil (class_3675): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_3675 {
    public enum class_307 { field_1668, MOUSE }
}
