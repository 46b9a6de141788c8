// Stand-in for Minecraft 1.21.1's MutableText (class_5250): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;

    class_5250(String string) {
        this.string = string;
    }

    @Override
    public String getString() { return string; }
}
