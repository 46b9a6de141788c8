// Stand-in for Minecraft 1.21.1's EntityView (class_1924): only what the mod calls, doing the plain work.
package net.minecraft;

import java.util.List;

public interface class_1924 {
    List<? extends class_1657> method_18456();
}
