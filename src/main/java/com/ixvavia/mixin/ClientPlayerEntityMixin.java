/*
 * Feeds client input into the HUD counters. The head injection on method_1536 always records a
 * left click. It then sets the reach display and counts a combo hit when the current hit result is
 * an entity, and counts a combo miss otherwise. The head injection on method_1583 records a right
 * click.
 */
package com.ixvavia.mixin;

import com.ixvavia.huds.ComboHud;
import com.ixvavia.huds.CpsHud;
import com.ixvavia.huds.ReachHud;

import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public class ClientPlayerEntityMixin {

    @Inject(method = "method_1536", at = @At("HEAD"))
    private void onDoAttack(CallbackInfoReturnable<Boolean> cir) {
        CpsHud.onLeftClick();

        // Runs before doAttack, so the crosshair target is still the one being attacked
        class_310 mc = (class_310) (Object) this;

        // A null hit result fails this test and lands in the else branch, so it counts as a miss.
        if (mc.field_1765 != null && mc.field_1765.method_17783() == class_239.class_240.field_1331) {
            // It's an entity hit! calculate reach immediately
            class_1297 target = ((class_3966) mc.field_1765).method_17782();
            
            // If either the player or the target is null, nothing is scored: neither a hit nor a
            // miss.
            if (mc.field_1724 != null && target != null) {
                // Determine distance
                double distance = mc.field_1724.method_5739(target);
                ReachHud.setReach(distance);
                
                // Update Combo
                ComboHud.onHit();
            }
        } else {
            // Missed entirely (swinging at air or block)
            ComboHud.onMiss();
        }
    }

    @Inject(method = "method_1583", at = @At("HEAD"))
    private void onDoItemUse(CallbackInfo ci) {
        CpsHud.onRightClick();
    }
}
