/*
 * Keeps one mod-wide ModConfig in a static field and moves it to and from a pretty-printed JSON
 * file named after the mod ID in Fabric's config folder. getConfig hands out the live object, so
 * changes made to it in place are written by the next save, and a successful init swaps in a new
 * object.
 */
package com.ixvavia.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.ixvavia.CheddarsBetterHudsMod;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig config = new ModConfig();

    private static Path getConfigFile() {
        return FabricLoader.getInstance().getConfigDir().resolve(CheddarsBetterHudsMod.MOD_ID + ".json");
    }

    // Loads the saved config, or writes the defaults on first start
    public static void init() {
        Path file = getConfigFile();
        if (!Files.exists(file)) {
            // The first start writes the object in use, which holds the defaults unless it was
            // changed before init.
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
            if (loaded != null) config = loaded; // an empty file keeps the defaults
        } catch (IOException | JsonParseException e) {
            // A bad file is only reported: the config in use stays, and the file is left alone
            // until the next save overwrites it.
            System.err.println("[" + CheddarsBetterHudsMod.MOD_ID + "] Could not read " + file + ": " + e);
        }
    }

    public static ModConfig getConfig() { return config; }

    public static void save() {
        Path file = getConfigFile();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(config));
        } catch (IOException e) {
            System.err.println("[" + CheddarsBetterHudsMod.MOD_ID + "] Could not save " + file + ": " + e);
        }
    }
}
