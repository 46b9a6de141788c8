// Stand-in for Minecraft 1.21.1's PlayerInventory (class_1661): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_1661 {
    // Slot 0 boots .. 3 helmet
    public final class_1799[] armor = {class_1799.EMPTY, class_1799.EMPTY, class_1799.EMPTY, class_1799.EMPTY};

    public class_1799 method_7372(int slot) { return armor[slot]; }
}
