// Stand-in for Minecraft 1.21.1's StatusEffect (class_1291): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_1291 {
    private final String name;

    public class_1291(String name) {
        this.name = name;
    }

    public class_2561 method_5560() { return class_2561.method_43470(name); }
}
