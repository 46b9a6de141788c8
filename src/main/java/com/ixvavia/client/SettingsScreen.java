/*
 * Builds a settings screen of thirteen ON/OFF buttons in one centered column, each tied to one
 * boolean flag of the ModConfig returned by ConfigManager.getConfig. A click on any button flips
 * its flag, calls ConfigManager.save, then calls method_41843. Each label is built once, from the
 * flag's value at the moment the button is created. method_25426 computes the layout from
 * field_22789 and field_22790, and method_25394 draws the title above the column.
 */
package com.ixvavia.client;

import com.ixvavia.config.ConfigManager;
import com.ixvavia.config.ModConfig;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class SettingsScreen extends class_437 {

    public SettingsScreen() {
        super(class_2561.method_43470("Cheddars Better Huds Settings"));
    }

    @Override
    protected void method_25426() {
        // config is read once per call and captured by every click handler below, so all thirteen
        // handlers change the same object.
        ModConfig config = ConfigManager.getConfig();

        // Each button starts half of buttonWidth left of centerX, so with field_22789 = 400 every
        // button spans x 100 to 300.
        int centerX = field_22789 / 2;
        // Top edge of the first button; the title is drawn at y 10, so 40 leaves a gap above the
        // column.
        int y = 40;
        int buttonWidth = 200;
        // Thirteen toggles: closer together when the screen is too short for them
        int spacing = Math.min(25, (field_22790 - y) / 13);
        // Keeps a 2 pixel gap between packed rows: spacing 15 gives 13, while spacing 25 gives
        // min(20, 23) = 20; spacing below 2 makes the height zero or negative.
        int buttonHeight = Math.min(20, spacing - 2);

        // FPS Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("FPS: " + (config.fpsEnabled ? "§aON" : "§cOFF")),
                button -> {
                    // The flag flips before ConfigManager.save, so the saved config already holds
                    // the new value; the label string was built from the old value and this
                    // handler does not change it.
                    config.fpsEnabled = !config.fpsEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
        // Each button advances y by spacing, so button n (counting from 0) sits at 40 + n *
        // spacing; with spacing 25 the thirteenth starts at 340.
        y += spacing;

        // Ping Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Ping: " + (config.pingEnabled ? "§aON" : "§cOFF")),
                button -> {
                    config.pingEnabled = !config.pingEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
        y += spacing;

        // Coordinates Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Coordinates: " + (config.coordinatesEnabled ? "§aON" : "§cOFF")),
                button -> {
                    config.coordinatesEnabled = !config.coordinatesEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
        y += spacing;

        // Block Looking Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Block Looking: " + (config.blockLookingEnabled ? "§aON" : "§cOFF")),
                button -> {
                    config.blockLookingEnabled = !config.blockLookingEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
        y += spacing;

        // Keystrokes Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Keystrokes: " + (config.keystrokesEnabled ? "§aON" : "§cOFF")),
                button -> {
                    config.keystrokesEnabled = !config.keystrokesEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
        y += spacing;

        // Health Indicator Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Health Indicator: " + (config.healthIndicatorEnabled ? "§aON" : "§cOFF")),
                button -> {
                    // Same flip, save, then method_41843 sequence as the FPS toggle; only the flag
                    // and the label prefix differ.
                    config.healthIndicatorEnabled = !config.healthIndicatorEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
        y += spacing;

        // Server Info Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Server Info: " + (config.serverInfoEnabled ? "§aON" : "§cOFF")),
                button -> {
                    config.serverInfoEnabled = !config.serverInfoEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
        y += spacing;

        // Potion Effects Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Potion Effects: " + (config.potionEnabled ? "§aON" : "§cOFF")),
                button -> {
                    config.potionEnabled = !config.potionEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
        y += spacing;

        // Armor Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Armor: " + (config.armorEnabled ? "§aON" : "§cOFF")),
                button -> {
                    config.armorEnabled = !config.armorEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
        y += spacing;

        // Combo Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Combo: " + (config.comboEnabled ? "§aON" : "§cOFF")),
                button -> {
                    config.comboEnabled = !config.comboEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
        y += spacing;

        // Reach Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Reach: " + (config.reachEnabled ? "§aON" : "§cOFF")),
                button -> {
                    config.reachEnabled = !config.reachEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
        y += spacing;

        // Speed Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Speed: " + (config.speedEnabled ? "§aON" : "§cOFF")),
                button -> {
                    config.speedEnabled = !config.speedEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
        // The CPS button below is the thirteenth and last, so no y advance follows it.
        y += spacing;

        // CPS Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("CPS: " + (config.cpsEnabled ? "§aON" : "§cOFF")),
                button -> {
                    config.cpsEnabled = !config.cpsEnabled;
                    ConfigManager.save();
                    this.method_41843();
                }
        )
                .method_46434(centerX - (buttonWidth / 2), y, buttonWidth, buttonHeight)
                .method_46431()
        );
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The superclass drawing runs first, so the title drawn next lands over it rather than
        // under it.
        super.method_25394(context, mouseX, mouseY, delta);
        // Title
        context.method_27534(
                class_310.method_1551().field_1772,
                this.field_22785,
                field_22789 / 2,
                10,
                0xFFFFFF
        );
    }
}
