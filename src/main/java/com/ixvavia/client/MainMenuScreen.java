/*
 * Small menu with two stacked, centred buttons: one opens SettingsScreen, and the other switches
 * on HudManager's drag mode and opens DragModeScreen. The screen title is drawn centred 50 px
 * above the middle.
 */
package com.ixvavia.client;

import com.ixvavia.HudManager;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class MainMenuScreen extends class_437 {
    public MainMenuScreen() {
        super(class_2561.method_43470("Cheddars Better Huds"));
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        int buttonWidth = 200;
        int buttonHeight = 20;
        // The 200x20 buttons sit at centerY-25 and centerY+5, which leaves a 10 px gap; spacing is
        // used only for the first offset.
        int spacing = 25;

        // First button: Cheddars Better Huds (opens settings)
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Cheddars Better Huds"),
            button -> {
                if (this.field_22787 != null) {
                    this.field_22787.method_1507(new SettingsScreen());
                }
            }
        ).method_46434(centerX - buttonWidth / 2, centerY - spacing, buttonWidth, buttonHeight).method_46431());

        // Second button: Edit HUD Layout (opens drag mode)
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Edit HUD Layout"),
            button -> {
                // Drag mode is set before the editor opens and is cleared again by
                // DragModeScreen's Done button.
                HudManager.getInstance().setDragMode(true);
                if (this.field_22787 != null) {
                    this.field_22787.method_1507(new DragModeScreen());
                }
            }
        ).method_46434(centerX - buttonWidth / 2, centerY + 5, buttonWidth, buttonHeight).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        
        // Title text
        context.method_27534(
            class_310.method_1551().field_1772,
            this.field_22785,
            this.field_22789 / 2,
            this.field_22790 / 2 - 50,
            0xFFFFFF
        );
    }
}
