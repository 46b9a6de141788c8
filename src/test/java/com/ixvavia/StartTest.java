/*
 * Checks start-up, the menus and saved settings through the same command-driven game, reading both
 * the printed frames and the config file in the test's game folder. Clicks and drags use the
 * screen coordinates of buttons and HUD elements under the default layout, so moving either means
 * updating these numbers.
 */
package com.ixvavia;

import static com.ixvavia.StandInGame.frames;
import static com.ixvavia.StandInGame.lastFrame;
import static com.ixvavia.StandInGame.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    /**
     * Relative to the game folder, which is the game process's working directory.
     */
    static final Path CONFIG = Path.of("config", "cheddarsbetterhuds.json");
    static final String MAIN_MENU = "text \"Cheddars Better Huds\" at 420 220 0";

    @TempDir
    Path game;

    @Test
    void modStartsFromFabricModJsonAndDrawsTheHudInGame() throws Exception {
        List<String> frames = frames(play(game, "render", "join", "render"));
        assertTrue(Files.readString(game.resolve(CONFIG)).contains("\"fpsEnabled\": true"));
        // Nothing is drawn before join, yet that frame still counts toward the FPS of 2 in the
        // next one.
        assertEquals("", frames.get(0));
        assertTrue(frames.get(1).contains("text \"FPS: 2\" at 10 10 0"));
    }

    @Test
    void oKeyAndModMenuOpenTheMainMenu() throws Exception {
        // The tick lets the mod act on the O press before the frame is drawn; the Mod Menu entry
        // then opens the same screen, so its frame is identical.
        List<String> frames = frames(play(game, "key O", "tick", "render", "key ESCAPE", "render", "modmenu", "render"));
        assertTrue(frames.get(0).contains(MAIN_MENU));
        assertTrue(frames.get(0).contains("text \"Cheddars Better Huds\" at 420 251 0"));
        assertTrue(frames.get(0).contains("text \"Edit HUD Layout\" at 435 281 0"));
        assertEquals("", frames.get(1));
        assertEquals(frames.get(0), frames.get(2));
    }

    @Test
    void mainMenuOpensSettingsAndLayoutScreens() throws Exception {
        // On the main menu, y 255 is the settings button and y 285 the layout editor.
        List<String> frames = frames(play(game, "modmenu", "click 480 255", "render",
                "key ESCAPE", "modmenu", "click 480 285", "render"));
        assertTrue(frames.get(0).contains("text \"Cheddars Better Huds Settings\""));
        assertTrue(frames.get(0).contains("text \"FPS: §aON\""));
        assertTrue(frames.get(1).contains("text \"Done\" at 468 516 0"));
    }

    @Test
    void settingsToggleFlipsSavesAndHidesTheElement() throws Exception {
        // The settings toggle at y 45 flips FPS: the file records it, and the HUD drops FPS but
        // still draws Ping.
        String out = play(game, "join", "modmenu", "click 480 255", "click 480 45", "render", "key ESCAPE", "render");
        List<String> frames = frames(out);
        assertTrue(frames.get(0).contains("text \"FPS: §cOFF\""));
        assertTrue(Files.readString(game.resolve(CONFIG)).contains("\"fpsEnabled\": false"));
        assertFalse(frames.get(1).contains("FPS:"));
        assertTrue(frames.get(1).contains("Ping: 0ms"));
    }

    @Test
    void everySettingsToggleFitsTheFullHdWindowAtAutomaticGuiScale() throws Exception {
        // At GUI scale 4 the menus use half the coordinates seen elsewhere, and the CPS toggle
        // must still be clickable at y 250 and be saved.
        String out = play(game, "guiscale 4", "modmenu", "click 240 115", "click 240 250", "render");
        assertTrue(lastFrame(out).contains("text \"CPS: §cOFF\" at 216 247 0"));
        assertTrue(Files.readString(game.resolve(CONFIG)).contains("\"cpsEnabled\": false"));
    }

    @Test
    void layoutGrabsTheShownElementAndNotAHiddenOneUnderIt() throws Exception {
        String out = play(game, "join", "modmenu", "click 480 255", "click 480 45", "key ESCAPE",
                "modmenu", "click 480 285", "render",
                "drag 20 34 20 16",         // Ping, onto where the disabled FPS lies
                "drag 40 18 240 118", "render");
        // Ping moves from 10,30 to 10,12, over the hidden FPS. The second drag of +200,+100 must
        // then take Ping to 210,112 rather than pick up FPS.
        assertTrue(lastFrame(out).contains("text \"Ping: 0ms\" at 210 112 0"));
    }

    @Test
    void layoutMovesAndScalesWithinBoundsAndIsSaved() throws Exception {
        String out = play(game, "join", "modmenu", "click 480 285", "render",
                "drag 20 12 2000 2000",     // FPS, moved past the bottom-right edge
                "drag 66 40 466 440",       // Ping's bottom-right corner, far out
                "drag 9 49 109 149",        // Coordinates' top-left corner, far in
                "click 480 515", "render");
        assertTrue(lastFrame(out).contains(MAIN_MENU));

        // A second run in the same folder reads the saved layout back at start-up.
        String frame = lastFrame(play(game, "join", "render"));
        // FPS is held at 920,528. Dragging Ping's corner out stops its scale at 2.5, so 54x9
        // becomes 135x22.5, while dragging the coordinates' corner in halves 90x9 to 45x4.5.
        assertTrue(frame.contains("text \"FPS: 1\" at 920 528 0 size 36x9"));
        assertTrue(frame.contains("text \"Ping: 0ms\" at 10 30 0 size 135x22.5"));
        assertTrue(frame.contains("text \"X: 0 Y: 64 Z: 0\" at 10 50 0 size 45x4.5"));
        assertTrue(Files.readString(game.resolve(CONFIG)).contains("\"scale\": 2.5"));
    }
}
