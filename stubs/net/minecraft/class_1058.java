// Stand-in for Minecraft 1.21.1's Sprite (class_1058): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_1058 {
    private final String id;

    public class_1058(String id) {
        this.id = id;
    }

    @Override
    public String toString() { return id; }
}
