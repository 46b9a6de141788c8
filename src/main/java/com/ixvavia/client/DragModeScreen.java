/*
 * Layout editor that draws every enabled HUD with an outline and corner handles, and lets the left
 * mouse button either move an element or scale it from a corner. A press picks at most one element
 * and one mode and stores it in dragging or resizing. Drag events then update that element, and
 * release clears it. Scaling is computed from the values captured at the press, not added up per
 * event, and positions reach the config only when Done is clicked.
 */
package com.ixvavia.client;

import com.ixvavia.DraggableHud;
import com.ixvavia.HudManager;
import com.ixvavia.config.ConfigManager;
import com.ixvavia.config.ModConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class DragModeScreen extends class_437 {
    /**
     * At most one of these is non-null at a time, because a press sets one and returns.
     */
    private DraggableHud dragging = null;
    private DraggableHud resizing = null;
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;
    private double resizeStartX = 0;
    private double resizeStartY = 0;
    private float resizeStartScale = 1.0f;
    // Corner grabbed when the resize started
    private int resizeCorner = -1;

    public DragModeScreen() {
        super(class_2561.method_43470("Drag HUD Elements"));
    }

    @Override
    protected void method_25426() {
        // Add "Done" button to exit drag mode
        int centerX = this.field_22789 / 2;
        int buttonWidth = 120;
        int buttonHeight = 20;
        
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Done"),
            button -> {
                // Drag mode is switched off and positions are saved before the main menu opens;
                // within this screen, only this button persists the moves made here.
                HudManager.getInstance().setDragMode(false);
                HudManager.getInstance().savePositions();
                if (this.field_22787 != null) {
                    this.field_22787.method_1507(new MainMenuScreen());
                }
            }
        ).method_46434(centerX - buttonWidth / 2, this.field_22790 - 30, buttonWidth, buttonHeight).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        
        // Render all HUD elements
        HudManager.getInstance().render(context, delta);

        // Draw boundaries and resize handles for all HUD elements
        ModConfig config = ConfigManager.getConfig();
        
        for (DraggableHud hud : HudManager.getInstance().getElements()) {
            if (!HudManager.isEnabled(hud, config)) continue; // Skip disabled HUDs
            
            int x = hud.getX();
            int y = hud.getY();
            int width = hud.getWidth();
            int height = hud.getHeight();

            // Outline
            int borderColor = (hud.isResizing() || hud.isDragging()) ? 0xFFFFFFFF : 0x88FFFFFF;
            // The outline sits 2 px left of and above the element and 1 px past its bottom,
            // matching the enlarged zones in isResizeCorner.
            context.method_25294(x - 2, y - 2, x + width, y - 1, borderColor);
            context.method_25294(x - 2, y + height, x + width, y + height + 1, borderColor);
            context.method_25294(x - 2, y - 1, x - 1, y + height, borderColor);
            context.method_25294(x + width - 1, y - 1, x + width, y + height, borderColor);
            
            // Resize corners
            int cornerSize = 4;
            // isResizeCorner also overwrites the element's stored corner every frame, which is why
            // a resize copies the corner into this screen's field at press time. A hit on any
            // corner turns all four handles red.
            int cornerColor = hud.isResizeCorner(mouseX, mouseY) ? 0xFFFF0000 : 0xFFFFFFFF;
            
            context.method_25294(x - 2, y - 2, x - 2 + cornerSize, y - 2 + cornerSize, cornerColor);
            context.method_25294(x + width - cornerSize, y - 2, x + width, y - 2 + cornerSize, cornerColor);
            context.method_25294(x - 2, y + height - cornerSize + 1, x - 2 + cornerSize, y + height + 1, cornerColor);
            context.method_25294(x + width - cornerSize, y + height - cornerSize + 1, x + width, y + height + 1, cornerColor);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Elements are tested in list order and the first hit wins. For each element a corner
        // takes priority over the body, but an earlier element's body still beats a later
        // element's corner.
        if (button == 0) {
            ModConfig config = ConfigManager.getConfig();
            for (DraggableHud hud : HudManager.getInstance().getElements()) {
                // Disabled HUDs are not drawn, so they can't be grabbed either
                if (!HudManager.isEnabled(hud, config)) continue;

                // Check resize first
                if (hud.isResizeCorner(mouseX, mouseY)) {
                    resizing = hud;
                    resizeStartX = mouseX;
                    resizeStartY = mouseY;
                    resizeStartScale = hud.getScale();
                    resizeCorner = hud.getResizeCorner();
                    hud.startResize();
                    return true;
                }
                
                // Then check drag
                if (hud.isHovered(mouseX, mouseY)) {
                    dragging = hud;
                    // The grab offset keeps the grabbed point under the cursor while moving,
                    // truncated to whole pixels.
                    dragOffsetX = (int) (mouseX - hud.getX());
                    dragOffsetY = (int) (mouseY - hud.getY());
                    hud.startDrag();
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (resizing != null && button == 0) {
            // Calculate scale change based on drag direction and corner
            double dx = mouseX - resizeStartX;
            double dy = mouseY - resizeStartY;
            
            // Use diagonal distance for scaling
            double distance = 0;
            // Distance is the straight-line length from the press point, made negative when the
            // mouse moves toward the opposite corner on either axis. Example at corner 3 from
            // scale 1.0: dx 60 and dy 80 give 100 and a scale of 2.0, while dx 60 and dy -10 give
            // about -0.61, which clamps to 0.5.
            switch (resizeCorner) {
                case 0: // top-left - negative for bottom-right drag
                    distance = Math.sqrt(dx * dx + dy * dy);
                    if (dx > 0 || dy > 0) distance = -distance;
                    break;
                case 1: // top-right - negative for bottom-left drag
                    distance = Math.sqrt(dx * dx + dy * dy);
                    if (dx < 0 || dy > 0) distance = -distance;
                    break;
                case 2: // bottom-left - negative for top-right drag
                    distance = Math.sqrt(dx * dx + dy * dy);
                    if (dx > 0 || dy < 0) distance = -distance;
                    break;
                case 3: // bottom-right - negative for top-left drag
                    distance = Math.sqrt(dx * dx + dy * dy);
                    if (dx < 0 || dy < 0) distance = -distance;
                    break;
            }
            
            // Scale factor: 100 pixels = 1.0 scale change
            float scaleChange = (float) (distance / 100.0);
            // Only the scale changes while x and y stay put, so the element grows or shrinks from
            // its top-left whichever corner was grabbed.
            resizing.setScale(resizeStartScale + scaleChange);
            return true;
        }
        
        if (dragging != null && button == 0) {
            int newX = (int) (mouseX - dragOffsetX);
            int newY = (int) (mouseY - dragOffsetY);
            
            // Constrain to screen bounds
            newX = Math.max(0, Math.min(newX, this.field_22789 - dragging.getWidth()));
            newY = Math.max(0, Math.min(newY, this.field_22790 - dragging.getHeight()));
            
            dragging.moveTo(newX, newY);
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Resize is checked first, matching the press order, and the stored corner is reset for
        // the next grab.
        if (resizing != null && button == 0) {
            resizing.stopResize();
            resizing = null;
            resizeCorner = -1;
            return true;
        }
        if (dragging != null && button == 0) {
            dragging.stopDrag();
            dragging = null;
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }
}
