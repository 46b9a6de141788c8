// Stand-in for Minecraft 1.21.1's KeyBinding (class_304): only what the mod calls, doing the plain work.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final class_3675.class_307 type;
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.type = type;
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    // The game's keyboard and mouse handlers: a key or button went down or up
    public static void onKey(class_3675.class_307 type, int code, boolean down) {
        for (class_304 binding : ALL) {
            if (binding.type == type && binding.code == code) {
                if (down) binding.timesPressed++;
                binding.pressed = down;
            }
        }
    }
}
