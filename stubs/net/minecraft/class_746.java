// Stand-in for Minecraft 1.21.1's ClientPlayerEntity (class_746): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_746 extends class_742 {
    public class_746(String name) {
        super(name);
    }
}
