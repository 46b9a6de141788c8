// Stand-in for Minecraft 1.21.1's EntityLike (class_5568): only what the mod calls, doing the plain work.
package net.minecraft;

import java.util.UUID;

public interface class_5568 {
    UUID method_5667();
}
