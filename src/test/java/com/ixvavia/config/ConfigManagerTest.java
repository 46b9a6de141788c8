/*
 * Runs ConfigManager inside the test JVM against the file in FabricLoader's config folder, so both
 * tests share that file and the manager's static config.
 */
package com.ixvavia.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.Test;

class ConfigManagerTest {
    @Test
    void writesDefaultsOnFirstStartAndReadsSavedChangesOnNextInit() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("cheddarsbetterhuds.json");
        Files.deleteIfExists(file);

        ConfigManager.init();
        List<JsonElement> toggles = JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().stream()
                .map(e -> e.getValue()).filter(JsonElement::isJsonPrimitive).toList();
        // Only top-level primitives are counted, which leaves out hudPositions: 15 boolean
        // toggles, all on by default. A new toggle changes this number.
        assertEquals(15, toggles.size());
        assertTrue(toggles.stream().allMatch(JsonElement::getAsBoolean));

        ModConfig config = ConfigManager.getConfig();
        config.cpsEnabled = false;
        config.hudPositions.put("CPS", new ModConfig.HudPosition(40, 60, 1.5f));
        ConfigManager.save();
        // This is changed after saving, so the next init must read false from the file rather than
        // keep this object.
        config.cpsEnabled = true; // not saved

        ConfigManager.init();
        ModConfig next = ConfigManager.getConfig();
        assertFalse(next.cpsEnabled);
        ModConfig.HudPosition position = next.hudPositions.get("CPS");
        // List equality compares boxed values, so this also holds x and y to int and scale to
        // float.
        assertEquals(List.of(40, 60, 1.5f), List.of(position.x, position.y, position.scale));
    }

    @Test
    void emptyOrMalformedFileKeepsTheConfigInUse() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("cheddarsbetterhuds.json");
        Files.createDirectories(file.getParent());
        ModConfig inUse = ConfigManager.getConfig();
        for (String content : List.of("", "{\"fpsEnabled\": fal")) {
            Files.writeString(file, content);
            ConfigManager.init();
            // An empty file parses to null and the cut-off one fails to parse; either way the very
            // same object stays in use.
            assertSame(inUse, ConfigManager.getConfig());
        }
    }
}
