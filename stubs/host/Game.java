// Part of the stand-in game: the client's main loop, played from typed commands on standard input. Each `render`
// prints what the frame draws, one line per thing, after a `frame N` line.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1007;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_6880;
import net.minecraft.class_642;
import net.minecraft.class_742;
import net.minecraft.class_898;

final class Game {
    private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    private final class_310 client = new class_310();
    private final class_1007 playerRenderer = new class_1007(new class_5617.class_5618(new class_898(), client.field_1772), false);
    private final Map<String, class_6880<class_1291>> statusEffects = new HashMap<>();
    private long lastTick = System.nanoTime();
    private int frames, mouseX, mouseY;

    void run() throws Exception {
        for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                if (!words[0].isEmpty()) command(words);
            } catch (RuntimeException e) {
                out.println("error: " + line + ": " + e);
            }
        }
    }

    private void command(String[] w) throws Exception {
        class_437 screen = client.currentScreen;
        switch (w[0]) {
            case "join" -> client.joinWorld(w.length > 1 ? new class_642(w[1]) : null);
            case "player" -> {
                client.field_1724.setPosition(num(w[1]), num(w[2]), num(w[3]));
                if (w.length > 4) client.field_1724.setHealth((float) num(w[4]));
            }
            case "latency" -> client.method_1562().method_2871(client.field_1724.method_5667()).setLatency(Integer.parseInt(w[1]));
            case "other" -> {
                class_742 other = new class_742(w[1]) {};
                other.setPosition(num(w[2]), num(w[3]), num(w[4]));
                other.setHealth((float) num(w[5]));
                client.field_1687.addPlayer(other);
                client.method_1562().addPlayer(other.method_5667(), Integer.parseInt(w[6]));
            }
            case "look" -> {
                switch (w[1]) {
                    case "block" -> {
                        class_2338 pos = new class_2338(Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));
                        client.field_1687.setBlockState(pos, new class_2680(new class_2248(w[2].replace('_', ' '))));
                        client.field_1765 = new class_3965(pos, false);
                    }
                    case "player" -> client.field_1765 = new class_3966(client.field_1687.method_18456().stream()
                            .filter(p -> p.getNameString().equals(w[2])).findFirst().orElseThrow());
                    default -> client.field_1765 = new class_3965(new class_2338(0, 0, 0), true);
                }
            }
            case "armor" -> client.field_1724.method_31548().armor[Integer.parseInt(w[1])] =
                    new class_1799(w[2], Integer.parseInt(w[3]), Integer.parseInt(w[4]));
            case "effect" -> client.field_1724.addStatusEffect(new class_1293(
                    statusEffects.computeIfAbsent(w[1].replace('_', ' '), name -> class_6880.of(new class_1291(name))),
                    Integer.parseInt(w[3]), Integer.parseInt(w[2])));
            // While a screen is open, only ESCAPE does anything, and it closes the screen
            // directly; the game itself passes key presses to the open screen.
            case "key" -> {
                if (screen != null) {
                    if (w[1].equals("ESCAPE")) client.method_1507(null);
                } else {
                    key(w[1], true);
                    key(w[1], false);
                }
            }
            case "hold", "release" -> key(w[1], w[0].equals("hold"));
            case "click" -> {
                mouseX = Integer.parseInt(w[1]);
                mouseY = Integer.parseInt(w[2]);
                if (screen != null) screen.method_25402(mouseX, mouseY, 0);
                else client.onMouseButton(0);
            }
            case "rclick" -> {
                if (screen == null) client.onMouseButton(1);
            }
            case "drag" -> {
                int x1 = Integer.parseInt(w[1]), y1 = Integer.parseInt(w[2]);
                mouseX = Integer.parseInt(w[3]);
                mouseY = Integer.parseInt(w[4]);
                screen.method_25402(x1, y1, 0);
                screen.method_25403(mouseX, mouseY, 0, mouseX - x1, mouseY - y1);
                screen.method_25406(mouseX, mouseY, 0);
            }
            case "tick" -> {
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) tick();
            }
            case "sleep" -> Thread.sleep(Long.parseLong(w[1]));
            case "render" -> render();
            case "guiscale" -> client.method_22683().setScale(Integer.parseInt(w[1]));
            case "modmenu" -> {
                for (Object entrypoint : entrypoints("modmenu")) {
                    client.method_1507(((ModMenuApi) entrypoint).getModConfigScreenFactory().create(screen));
                }
            }
            default -> out.println("unknown command: " + String.join(" ", w));
        }
    }

    /**
     * Ticks run only on a tick command, not twenty times a second on their own as in the game, so
     * per-tick work and the partial tick in render follow the commands.
     */
    private void tick() {
        lastTick = System.nanoTime();
        boolean paused = client.currentScreen != null && client.currentScreen.method_25421() && client.method_1558() == null;
        if (client.field_1687 != null && !paused) client.field_1687.method_18456().forEach(p -> p.tickStatusEffects());
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    // The HUD through HudRenderCallback (the stand-in has no HUD of its own), the open screen, then the other players' name tags
    private void render() {
        List<String> drawn = new ArrayList<>();
        class_332 context = new class_332(drawn::add);
        float tickDelta = Math.min(1.0f, (System.nanoTime() - lastTick) / 5.0e7f);
        client.onFrame();
        if (client.field_1687 != null) HudRenderCallback.EVENT.invoker().onHudRender(context, ignoreFreeze -> tickDelta);
        if (client.currentScreen != null) client.currentScreen.method_25394(context, mouseX, mouseY, tickDelta);
        if (client.field_1687 != null) {
            for (class_742 player : client.field_1687.method_18456()) {
                if (player == client.field_1724) continue;
                class_4587 matrices = new class_4587();
                matrices.method_22904(player.method_23317(), player.method_23318(), player.method_23321());
                playerRenderer.render(player, class_2561.method_43470(player.getNameString()), matrices, drawn::add, 0xF000F0, tickDelta);
            }
        }
        out.println("frame " + ++frames);
        drawn.forEach(out::println);
    }

    // Key names as typed: a letter or digit, SPACE, ESCAPE, or LMB and RMB for the mouse buttons
    private static void key(String name, boolean down) {
        switch (name) {
            case "LMB", "RMB" -> class_304.onKey(class_3675.class_307.MOUSE, name.equals("LMB") ? 0 : 1, down);
            case "SPACE" -> class_304.onKey(class_3675.class_307.field_1668, 32, down);
            case "ESCAPE" -> class_304.onKey(class_3675.class_307.field_1668, 256, down);
            default -> class_304.onKey(class_3675.class_307.field_1668, Character.toUpperCase(name.charAt(0)), down);
        }
    }

    private static double num(String word) { return Double.parseDouble(word); }

    private static List<Object> entrypoints(String key) throws Exception {
        List<Object> found = new ArrayList<>();
        for (JsonObject mod : Main.mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) continue;
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                found.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return found;
    }
}
