/*
 * Runs each game in its own JVM, taking the java agent and class path from the stubs.jar and
 * mod.classes system properties, which the build must set.
 */
package com.ixvavia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

// Starts the stand-in game with the mod in a game folder, types the commands, and returns what it printed
final class StandInGame {
    private StandInGame() {}

    static String play(Path gameDir, String... commands) throws Exception {
        String stubs = System.getProperty("stubs.jar");
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-javaagent:" + stubs, "-cp", stubs + File.pathSeparator + System.getProperty("mod.classes"), "host.Main")
                .directory(gameDir.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Closing standard input after the commands ends the game's read loop, so the process
        // exits and readAllBytes can return.
        try (OutputStream in = game.getOutputStream()) {
            in.write((String.join("\n", commands) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, game.waitFor(), out);
        return out;
    }

    // The lines of each rendered frame, in order
    static List<String> frames(String out) {
        // skip(1) drops the text before the first frame header, and limit -1 keeps a trailing
        // frame that drew nothing as an empty string.
        return Arrays.stream(out.split("frame \\d+\n", -1)).skip(1).toList();
    }

    static String lastFrame(String out) {
        List<String> frames = frames(out);
        return frames.get(frames.size() - 1);
    }
}
