// Stand-in for Minecraft 1.21.1's EntityRenderDispatcher (class_898): only what the mod calls, doing the plain work.
package net.minecraft;

import org.joml.Quaternionf;

public class class_898 {
    // The camera's rotation; the stand-in's camera looks straight ahead
    private final Quaternionf rotation = new Quaternionf();

    public Quaternionf method_24197() { return rotation; }
}
