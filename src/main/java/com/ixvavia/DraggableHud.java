/*
 * Wraps one HUD module with a screen position, a clamped scale and drag and resize state for the
 * layout editor. Each render asks the module for its size and stores it in w and h. The hit tests
 * and getWidth/getHeight multiply those sizes by scale, so they match the last drawn frame.
 * isResizeCorner records the corner it hit as a side effect, and DragModeScreen reads it through
 * getResizeCorner straight after.
 */
package com.ixvavia;

import com.ixvavia.huds.HudModule;

import net.minecraft.class_327;
import net.minecraft.class_332;

public class DraggableHud {
    private String id;
    private int x, y;
    private int w = 80, h = 12; // Dynamic, depending on rendered content
    private boolean dragging = false;
    private boolean resizing = false;
    private int resizeCorner = -1; // 0: top-left, 1: top-right, 2: bottom-left, 3: bottom-right
    private float scale = 1.0f;
    
    // Scale constraints
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 2.5f;
    
    private HudModule module;

    public DraggableHud(String id, int x, int y, HudModule module) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.module = module;
    }

    public void render(class_332 context, class_327 textRenderer) {
        if (module != null) {
            w = module.getRenderedWidth(textRenderer);
            h = module.getRenderedHeight(textRenderer);
            context.method_51448().method_22903();
            context.method_51448().method_46416(x, y, 0.0f);
            context.method_51448().method_22905(scale, scale, 1.0f);
            // The module gets a throwaway copy at 0,0 that carries the measured size, while this
            // element's x, y and scale go only to the method_51448() calls around it. w and h must
            // be copied because the constructor would leave them at 80 by 12.
            DraggableHud tempHud = new DraggableHud(id, 0, 0, module);
            tempHud.w = w; tempHud.h = h;
            module.render(tempHud, context, textRenderer);
            context.method_51448().method_22909();
        }
    }

    public boolean isHovered(double mx, double my) {
        // The box is inclusive and uses the unrounded scaled size, so x=10, w=80 and scale 1.5
        // span 10 to 130.
        return mx >= x && mx <= x + w * scale && my >= y && my <= y + h * scale;
    }

    /**
     * Zones are 10 px squares even though DragModeScreen draws 4 px handles, and the left and top
     * zones start 2 px outside the box to line up with the outline. Checks run in order, so the
     * earlier corner wins where zones overlap. With x=y=10, w=80, h=12 and scale 1, top-left
     * covers y 8 to 18 and bottom-left covers y 13 to 23, so the point (12,14) yields 0.
     */
    public boolean isResizeCorner(double mx, double my) {
        int cornerSize = 10;
        int scaledW = (int)(w * scale);
        int scaledH = (int)(h * scale);
        
        // Check all four corners
        // Top-left
        if (mx >= x - 2 && mx <= x - 2 + cornerSize && 
            my >= y - 2 && my <= y - 2 + cornerSize) {
            resizeCorner = 0;
            return true;
        }
        
        // Top-right
        if (mx >= x + scaledW - cornerSize && mx <= x + scaledW && 
            my >= y - 2 && my <= y - 2 + cornerSize) {
            resizeCorner = 1;
            return true;
        }
        
        // Bottom-left
        if (mx >= x - 2 && mx <= x - 2 + cornerSize && 
            my >= y + scaledH - cornerSize + 1 && my <= y + scaledH + 1) {
            resizeCorner = 2;
            return true;
        }
        
        // Bottom-right
        if (mx >= x + scaledW - cornerSize && mx <= x + scaledW && 
            my >= y + scaledH - cornerSize && my <= y + scaledH) {
            resizeCorner = 3;
            return true;
        }
        
        resizeCorner = -1;
        return false;
    }

    public void startDrag() { dragging = true; }
    public void stopDrag() { dragging = false; }
    public boolean isDragging() { return dragging; }
    
    public void startResize() { resizing = true; }
    public void stopResize() { 
        resizing = false; 
        resizeCorner = -1;
    }
    public boolean isResizing() { return resizing; }
    public int getResizeCorner() { return resizeCorner; }
    
    public void setScale(float newScale) { 
        // Clamped to 0.5..2.5, while setPosition takes a saved scale as is.
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale)); 
    }
    public float getScale() { return scale; }

    public void moveTo(int nx, int ny) { x = nx; y = ny; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return (int)(w * scale); }
    public int getHeight() { return (int)(h * scale); }
    public String getId() { return id; }
    
    public void setPosition(int x, int y, float scale) {
        this.x = x;
        this.y = y;
        this.scale = scale;
    }
}
