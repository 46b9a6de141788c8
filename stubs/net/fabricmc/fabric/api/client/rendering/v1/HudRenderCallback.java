// Stand-in for Fabric API's HudRenderCallback: only what the mod calls, doing the plain work.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = Event.of(listeners -> (drawContext, tickCounter) -> {
        for (HudRenderCallback listener : listeners) listener.onHudRender(drawContext, tickCounter);
    });

    void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
