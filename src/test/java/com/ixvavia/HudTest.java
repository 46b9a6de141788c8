/*
 * Checks each HUD element end to end: every test starts a new game process through StandInGame,
 * types commands and matches exact lines printed for the rendered frames. Those lines hold
 * positions, sizes and colours, so they pin the default layout, and moving or recolouring an
 * element means updating them. Timed checks rest on real sleeps, so they test ranges or clear
 * margins.
 */
package com.ixvavia;

import static com.ixvavia.StandInGame.lastFrame;
import static com.ixvavia.StandInGame.play;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HudTest {
    /**
     * JUnit makes a new empty folder for each test, so every game starts without a config file and
     * uses the default settings.
     */
    @TempDir
    Path game;

    private List<String> frames(String... commands) throws Exception {
        return StandInGame.frames(play(game, commands));
    }

    @Test
    void fpsCountsTheFramesOfTheLastSecond() throws Exception {
        // The three renders come well within one second, so the last frame counts itself and the
        // two before it.
        assertTrue(lastFrame(play(game, "join", "render", "render", "render")).contains("text \"FPS: 3\""));
    }

    @Test
    void pingShowsOwnLatency() throws Exception {
        assertTrue(lastFrame(play(game, "join", "latency 85", "render")).contains("text \"Ping: 85ms\""));
    }

    @Test
    void coordinatesAreFloored() throws Exception {
        // Floor, not truncation: 12.5 gives 12 and -3.2 gives -4, where truncating would give -3.
        assertTrue(lastFrame(play(game, "join", "player 12.5 64 -3.2", "render")).contains("text \"X: 12 Y: 64 Z: -4\""));
    }

    @Test
    void blockLookingNamesTheBlockUnderTheCrosshairOnly() throws Exception {
        List<String> frames = frames("join", "look block Stone 1 64 2", "render", "look none", "render");
        assertTrue(frames.get(0).contains("text \"Stone\" at 440 10 0"));
        assertFalse(frames.get(1).contains("Stone"));
    }

    @Test
    void keystrokesDrawHeldKeysPressed() throws Exception {
        List<String> frames = frames("join", "hold W", "hold LMB", "render", "release W", "render");
        // A held key is drawn as a light fill with black text and a released one as a dark fill
        // with white text; LMB's box is 35 wide instead of 22.
        assertTrue(frames.get(0).contains("fill at 37 91 0 size 22x22 color 88ffffff\ntext \"W\" at 45 98 0 size 6x9 color ff000000"));
        assertTrue(frames.get(0).contains("fill at 11 143 0 size 35x22 color 88ffffff\ntext \"LMB\""));
        assertTrue(frames.get(0).contains("fill at 11 117 0 size 22x22 color 55202020\ntext \"A\" at 19 124 0 size 6x9 color ffffffff"));
        assertTrue(frames.get(1).contains("fill at 37 91 0 size 22x22 color 55202020\ntext \"W\""));
    }

    @Test
    void serverInfoShowsSingleplayerOrTheServerAddress() throws Exception {
        List<String> frames = frames("join", "render", "join play.example.net", "render");
        assertTrue(frames.get(0).contains("text \"Singleplayer\" at 10 200 0"));
        assertTrue(frames.get(1).contains("text \"play.example.net\" at 10 200 0"));
    }

    @Test
    void armorListsDamageablePiecesHelmetFirst() throws Exception {
        String frame = lastFrame(play(game, "join", "armor 0 iron_boots 0 195", "armor 2 carved_pumpkin 0 0",
                "armor 3 diamond_helmet 10 363", "render"));
        // Arguments are slot, item, damage and maximum damage: the helmet with 10 damage of 363
        // shows 353 left. Slot 3 is drawn first at y 220 and slot 0 follows 18 lower, while the
        // pumpkin, with a maximum of 0, is skipped.
        assertTrue(frame.contains("item diamond_helmet at 10 220 0 size 16x16\ntext \"353/363\" at 30 224 0"));
        assertTrue(frame.contains("item iron_boots at 10 238 0 size 16x16\ntext \"195/195\" at 30 242 0"));
        assertFalse(frame.contains("carved_pumpkin"));
    }

    @Test
    void comboCountsHitsAndResetsOnLateMissOrTimeout() throws Exception {
        List<String> frames = frames("join", "other Bob 2 64 0 20 0", "look player Bob", "click 0 0", "click 0 0", "click 0 0", "render",
                "look none", "click 0 0", "render",
                "sleep 400", "click 0 0", "render",
                "look player Bob", "click 0 0", "render", "sleep 1600", "render");
        assertTrue(frames.get(0).contains("text \"Combo: 3\""));
        // A miss right after the hits keeps 3 and a miss after a 400 ms pause resets to 0; a new
        // hit starts again at 1, and 1.6 s without a hit clears it.
        assertTrue(frames.get(1).contains("text \"Combo: 3\""));
        assertTrue(frames.get(2).contains("text \"Combo: 0\""));
        assertTrue(frames.get(3).contains("text \"Combo: 1\""));
        assertTrue(frames.get(4).contains("text \"Combo: 0\""));
    }

    @Test
    void reachIsTheDistanceToTheAttackedPlayer() throws Exception {
        String frame = lastFrame(play(game, "join", "other Bob 3.1 64 0 20 0", "look player Bob", "click 0 0", "render"));
        // The other player stands at x 3.1 and the local player at x 0 with the same y and z, so
        // the distance is 3.1, shown to two decimals.
        assertTrue(frame.contains("text \"Reach: 3.10 blocks\""));
    }

    @Test
    void speedFollowsHorizontalMovementBetweenFrames() throws Exception {
        String frame = lastFrame(play(game, "join", "render", "sleep 200", "render", "player 5 64 0", "sleep 500", "render"));
        Matcher speed = Pattern.compile("text \"Speed: ([0-9.]+) b/s\"").matcher(frame);
        assertTrue(speed.find(), frame);
        double blocksPerSecond = Double.parseDouble(speed.group(1));
        // Only a range is checked because the reading depends on the real time between renders,
        // which the sleeps set only roughly.
        assertTrue(blocksPerSecond > 1.0 && blocksPerSecond <= 3.0, frame);
    }

    @Test
    void cpsCountsAttacksAndUsesOfTheLastSecond() throws Exception {
        List<String> frames = frames("join", "click 0 0", "click 0 0", "rclick", "render", "sleep 1100", "render");
        assertTrue(frames.get(0).contains("text \"LMB: 2 | RMB: 1 CPS\""));
        // After 1.1 s the clicks are more than a second old, and both counts fall to 0.
        assertTrue(frames.get(1).contains("text \"LMB: 0 | RMB: 0 CPS\""));
    }

    @Test
    void potionEffectsShowSpriteNameAmplifierAndDuration() throws Exception {
        String frame = lastFrame(play(game, "join", "effect Speed 1 1830", "effect Regeneration 0 200", "render"));
        // Arguments are name, amplifier and duration in ticks. Amplifier 1 shows II and amplifier
        // 0 shows no numeral. 1830 ticks at 20 per second is 91.5 s, shown as 1:31, and the rows
        // are 20 apart.
        assertTrue(frame.contains("sprite mob_effect/speed at 10 350 0 size 18x18\ntext \"Speed II - 1:31\" at 30 354 0"));
        assertTrue(frame.contains("sprite mob_effect/regeneration at 10 370 0 size 18x18\ntext \"Regeneration - 0:10\" at 30 374 0"));
    }

    @Test
    void nameTagHealthShowsAboveOtherPlayersUntilTurnedOff() throws Exception {
        List<String> frames = frames("join", "other Bob 2 64 0 20 0", "other Carl -2 64 0 15.5 0", "render",
                "modmenu", "click 480 255", "click 480 170", "key ESCAPE", "render");
        // Name tags are drawn in world units around the other player at x 2, y 64, which explains
        // the small sizes; whole health shows without a decimal, 15.5 with it.
        assertTrue(frames.get(0).contains("text \"❤\" at 1.7 66.55 0 size 0.15x0.22 color f03a3a"));
        assertTrue(frames.get(0).contains("text \" 20\" at 1.85 66.55 0"));
        assertTrue(frames.get(0).contains("text \" 15.5\""));
        assertFalse(frames.get(1).contains("❤"));
    }

    @Test
    void nameTagPingRefreshesEverySixtyTicksColouredByLatency() throws Exception {
        List<String> frames = frames("join", "other Bob 2 64 0 20 100", "other Carl 4 64 0 20 200", "other Dan 6 64 0 20 350",
                "tick 59", "render", "tick", "render",
                "modmenu", "click 480 255", "click 480 70", "key ESCAPE", "render");
        // After 59 ticks the 60-tick refresh has not run, so the pings still read 0ms.
        assertTrue(Pattern.compile("text \"0ms\" at \\S+ 66.8 0 .* color 55ff55").matcher(frames.get(0)).find());
        assertFalse(frames.get(0).contains("100ms"));
        assertTrue(Pattern.compile("text \"100ms\" at .* color 55ff55").matcher(frames.get(1)).find());
        assertTrue(Pattern.compile("text \"200ms\" at .* color ffaa00").matcher(frames.get(1)).find());
        // On the 60th tick the refresh picks up the real pings: 100 draws green, 200 orange and
        // 350 red.
        assertTrue(Pattern.compile("text \"350ms\" at .* color ff5555").matcher(frames.get(1)).find());
        assertFalse(frames.get(2).contains("ms\""));
    }
}
