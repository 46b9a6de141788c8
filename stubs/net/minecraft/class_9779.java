// Stand-in for Minecraft 1.21.1's RenderTickCounter (class_9779): only what the mod calls, doing the plain work.
package net.minecraft;

public interface class_9779 {
    float method_60637(boolean ignoreFreeze);
}
