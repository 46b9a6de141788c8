// Stand-in for Minecraft 1.21.1's Block (class_2248): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_2248 extends class_4970 {
    private final String name;

    public class_2248(String name) {
        this.name = name;
    }

    public class_5250 method_9518() { return class_2561.method_43470(name); }
}
