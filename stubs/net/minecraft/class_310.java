// Stand-in for Minecraft 1.21.1's MinecraftClient (class_310): only what the mod calls, doing the plain work.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_239 field_1765;
    public class_437 currentScreen;
    private final class_1041 window = new class_1041(1920, 1080, 2);
    private final class_4074 statusEffectSpriteManager = new class_4074();
    private final Deque<Long> frameTimes = new ArrayDeque<>();
    private class_634 networkHandler;
    private class_642 currentServerEntry;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, window.method_4486(), window.getScaledHeight());
    }

    // Joins a singleplayer world, or the server entry when one is given
    public void joinWorld(class_642 server) {
        currentServerEntry = server;
        field_1687 = new class_638();
        field_1724 = new class_746("Player");
        field_1724.setPosition(0, 64, 0);
        field_1687.addPlayer(field_1724);
        networkHandler = new class_634();
        networkHandler.addPlayer(field_1724.method_5667(), 0);
        field_1765 = new class_3965(new class_2338(0, 64, 0), true);
    }

    public class_642 method_1558() { return currentServerEntry; }
    public class_634 method_1562() { return networkHandler; }
    public class_4074 method_18505() { return statusEffectSpriteManager; }
    public class_1041 method_22683() { return window; }

    // A frame starts being drawn
    public void onFrame() {
        frameTimes.addLast(System.currentTimeMillis());
    }

    public int method_47599() {
        long now = System.currentTimeMillis();
        while (!frameTimes.isEmpty() && now - frameTimes.peekFirst() >= 1000) frameTimes.removeFirst();
        return frameTimes.size();
    }

    // The game's mouse handler in game: left button attacks, right button uses
    public void onMouseButton(int button) {
        if (button == 0) method_1536();
        else method_1583();
    }

    // Attacks what the crosshair is on; true when it was an entity or a block
    private boolean method_1536() {
        return field_1765 != null && field_1765.method_17783() != class_239.class_240.field_1333;
    }

    // Uses the held item; the stand-in has no items to use
    private void method_1583() {
    }
}
