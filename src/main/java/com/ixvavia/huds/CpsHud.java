/*
 * Tracks left and right clicks as timestamps in two static queues and shows how many of each fall
 * within the last second. onLeftClick and onRightClick append to the queues, and getCPS drops
 * expired entries from the front before counting. Both render and getRenderedWidth therefore trim
 * the queues.
 */
package com.ixvavia.huds;

import com.ixvavia.DraggableHud;

import java.util.LinkedList;
import java.util.Queue;

import net.minecraft.class_327;
import net.minecraft.class_332;

public class CpsHud implements HudModule {
    private static Queue<Long> leftClicks = new LinkedList<>();
    private static Queue<Long> rightClicks = new LinkedList<>();
    private static final long CPS_WINDOW = 1000; // 1 second

    // Records a click with the current time
    public static void onLeftClick() {
        leftClicks.add(System.currentTimeMillis());
    }

    public static void onRightClick() {
        rightClicks.add(System.currentTimeMillis());
    }

    private int getCPS(Queue<Long> clicks) {
        long currentTime = System.currentTimeMillis();

        // Remove clicks older than 1 second
        while (!clicks.isEmpty() && currentTime - clicks.peek() > CPS_WINDOW) {
            clicks.poll();
        }

        return clicks.size();
    }

    @Override
    public void render(DraggableHud hud, class_332 context, class_327 textRenderer) {
        int leftCps = getCPS(leftClicks);
        int rightCps = getCPS(rightClicks);

        String text = "LMB: " + leftCps + " | RMB: " + rightCps + " CPS";
        int width = textRenderer.method_1727(text) + 4;
        int height = 12;

        // Draw background
        context.method_25294(hud.getX() - 2, hud.getY() - 2,
                hud.getX() + width, hud.getY() + height, 0x55202020);

        // Draw text
        context.method_25303(textRenderer, text, hud.getX(), hud.getY(), 0xFFFFFF);
    }

    @Override
    public int getRenderedWidth(class_327 textRenderer) {
        int leftCps = getCPS(leftClicks);
        int rightCps = getCPS(rightClicks);
        String text = "LMB: " + leftCps + " | RMB: " + rightCps + " CPS";
        return textRenderer.method_1727(text) + 4;
    }

    @Override
    public int getRenderedHeight(class_327 textRenderer) {
        return 12;
    }
}
