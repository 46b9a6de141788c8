// Stand-in for Minecraft 1.21.1's Screen (class_437): only what the mod calls, doing the plain work.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    // The game opens the screen at the window's scaled size
    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        method_41843();
    }

    protected void method_25426() {}

    protected void method_41843() {
        children.clear();
        method_25426();
    }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public boolean method_25421() { return true; }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws only the children; Minecraft's Screen draws its background first.
        for (class_364 child : children) ((class_4068) child).method_25394(context, mouseX, mouseY, delta);
    }

    // A click goes to the child under the mouse
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }
}
