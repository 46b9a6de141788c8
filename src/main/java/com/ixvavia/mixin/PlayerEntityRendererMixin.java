/*
 * Adds two labels above each player, injected at the tail of the same renderer method: a heart
 * with the health value, and above it a ping reading in milliseconds. Each injection first reads
 * the shared config and can be limited to the local player. Each wraps its own push and pop of the
 * matrix stack, so its translation, rotation and scale do not leak into later rendering. Both use
 * the same offset and scale and differ only in their Y row: -10 for health and -20 for ping.
 */
package com.ixvavia.mixin;

import com.ixvavia.config.ConfigManager;
import com.ixvavia.config.ModConfig;
import com.ixvavia.huds.PlayerNameTagRenderer;

import net.minecraft.class_1007;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_922;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin extends class_922<class_742, class_591<class_742>> {

    public PlayerEntityRendererMixin(class_5617.class_5618 ctx, class_591<class_742> model, float shadowRadius) {
        super(ctx, model, shadowRadius);
    }

    @Inject(method = "method_3926(Lnet/minecraft/class_742;Lnet/minecraft/class_2561;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;IF)V", at = @At("TAIL"))
    private void renderHealthLabel(class_742 entity, class_2561 text, class_4587 matrixStack, 
            class_4597 vertexConsumerProvider, int light, float tickDelta, CallbackInfo ci) {
        ModConfig cfg = ConfigManager.getConfig();
        if (!cfg.healthIndicatorEnabled) return;
        // The identity comparison means the label shows only for the local player unless
        // showHealthForOthers is set.
        if (!cfg.showHealthForOthers && entity != class_310.method_1551().field_1724) return;

        // Entities with zero or negative health get no health label; the ping label has no such
        // check.
        if (entity.method_6032() > 0) {
            matrixStack.method_22903();
            
            // Move above name tag
            double yOffset = entity.method_17682() + 0.5;
            // If method_17682 returns 1.8, the label origin sits 2.3 units above the entity's
            // origin.
            matrixStack.method_22904(0.0, yOffset, 0.0);
            
            // Face camera
            matrixStack.method_22907(this.field_4676.method_24197());
            // The negative Y scale flips the axis so text draws upright with Y growing downward,
            // which is why the more negative row, -20, ends up higher.
            matrixStack.method_22905(0.025f, -0.025f, 0.025f);
            
            Matrix4f matrix4f = matrixStack.method_23760().method_23761();
            class_327 textRenderer = this.method_3932();
            
            float health = entity.method_6032();
            String healthDisplay;
            
            // Whole values drop the decimals: 20.0 shows as "20" and 13.5 as "13.5"; String.format
            // follows the default locale, so the separator may be a comma.
            if (health % 1.0f == 0.0f) { // Check if integer
                healthDisplay = String.valueOf((int)health);
            } else {
                 healthDisplay = String.format("%.1f", health);
            }
            
            // Layout: Heart Icon + Health # horizontal
            String heartUnicode = "\u2764"; // Heart Symbol
            String healthText = " " + healthDisplay; // Space
            
            int totalWidth = textRenderer.method_1727(heartUnicode + healthText);
            // The division is integer division before widening, so a width of 25 gives -12 and the
            // pair is centred to within one pixel.
            float startX = -totalWidth / 2;
            int elementY = -10; // Below the ping row (-20)
            
            int backgroundColor = 0x40000000; // Semi-transparent black
            
            // Draw Heart (Red)
            int heartColor = 0xF03A3A;
            
            // Each string is drawn twice with two different layer types; only the first pass
            // carries the background fill, and the second passes 0.
            textRenderer.method_27521(heartUnicode, startX, elementY, heartColor, false, matrix4f, 
                vertexConsumerProvider, class_327.class_6415.field_33994, backgroundColor, light);
            textRenderer.method_27521(heartUnicode, startX, elementY, heartColor, false, matrix4f, 
                vertexConsumerProvider, class_327.class_6415.field_33993, 0, light);

            // Draw Text (White)
            float textStartX = startX + textRenderer.method_1727(heartUnicode);
            
            textRenderer.method_27521(healthText, textStartX, elementY, 0xFFFFFF, false, matrix4f, 
                vertexConsumerProvider, class_327.class_6415.field_33994, backgroundColor, light);
            textRenderer.method_27521(healthText, textStartX, elementY, 0xFFFFFF, false, matrix4f, 
                vertexConsumerProvider, class_327.class_6415.field_33993, 0, light);
            
            // Must balance the push above, or the transforms would stay on the stack for whatever
            // renders next.
            matrixStack.method_22909();
        }
    }

    // Ping Indicator
    @Inject(method = "method_3926(Lnet/minecraft/class_742;Lnet/minecraft/class_2561;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;IF)V", at = @At("TAIL"))
    private void renderPing(class_742 entity, class_2561 text, class_4587 matrixStack, 
            class_4597 vertexConsumerProvider, int light, float tickDelta, CallbackInfo ci) {
        ModConfig cfg = ConfigManager.getConfig();
        if (!cfg.pingEnabled) return;
        if (!cfg.showPingForOthers && entity != class_310.method_1551().field_1724) return;

        // Unlike the health label, this is pushed for every player that passes the config checks.
        matrixStack.method_22903();
        
        double yOffset = entity.method_17682() + 0.5; 
        matrixStack.method_22904(0.0, yOffset, 0.0);
        
        // Face camera
        matrixStack.method_22907(this.field_4676.method_24197());
        matrixStack.method_22905(0.025f, -0.025f, 0.025f);
        
        Matrix4f matrix4f = matrixStack.method_23760().method_23761();
        class_327 textRenderer = this.method_3932();
        
        // The value comes from PlayerNameTagRenderer.getPing, keyed by the entity's method_5667
        // result.
        int ping = PlayerNameTagRenderer.getPing(entity.method_5667());
        String pingText = ping + "ms";
        
        // Color based on ping
        int color = 0x55FF55; // Green
        if (ping > 150) color = 0xFFAA00; // Gold/Orange
        // The checks run in order and the later one overrides: 150 stays green, 200 turns orange,
        // and 320 passes both and ends red.
        if (ping > 300) color = 0xFF5555; // Red
        
        float width = textRenderer.method_1727(pingText);
        // Here the width is already a float, so the halving keeps fractions, unlike the integer
        // halving in the health label.
        float x = -width / 2;
        int elementY = -20; // Above health bar (-10)
        int backgroundColor = 0x40000000;
        
        // Draw Ping Text
        textRenderer.method_27521(pingText, x, elementY, color, false, matrix4f, 
            vertexConsumerProvider, class_327.class_6415.field_33994, backgroundColor, light);
        textRenderer.method_27521(pingText, x, elementY, color, false, matrix4f, 
            vertexConsumerProvider, class_327.class_6415.field_33993, 0, light);
            
        // Restores the stack pushed at the start of this method.
        matrixStack.method_22909();
    }
}
