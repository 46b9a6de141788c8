// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657): only what the mod calls, doing the plain work.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661();

    protected class_1657(String name) {
        super(1.8f);
        this.name = name;
    }

    public class_1661 method_31548() { return inventory; }
    public String getNameString() { return name; }
}
