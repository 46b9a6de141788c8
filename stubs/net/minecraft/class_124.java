// Stand-in for Minecraft 1.21.1's Formatting (class_124): only what the mod calls, doing the plain work.
package net.minecraft;

public enum class_124 {
    field_1061('c'), field_1070('r');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() { return "\u00a7" + code; }
}
