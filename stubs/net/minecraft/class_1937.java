// Stand-in for Minecraft 1.21.1's World (class_1937): only what the mod calls, doing the plain work.
package net.minecraft;

public abstract class class_1937 implements class_1922, class_1924 {
    private final class_8921 tickManager = new class_8921();

    public class_8921 method_54719() { return tickManager; }
}
