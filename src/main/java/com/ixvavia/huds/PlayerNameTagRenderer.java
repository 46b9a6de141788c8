/*
 * Keeps a map from player UUID to ping value, refreshed by a client tick listener that register
 * installs and read through getPing.
 */
package com.ixvavia.huds;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_640;

public class PlayerNameTagRenderer {
    private static final Map<UUID, Integer> PINGS = new ConcurrentHashMap<>();
    
    public static void register() {
        // A one-element array lets the lambda below change the counter, since captured locals must
        // be effectively final. Each call to register creates its own counter and its own
        // listener.
        int[] counter = {0};
        
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client == null || client.field_1724 == null || client.method_1562() == null) return;
            
            // Refresh the cached pings only every 60 ticks
            counter[0]++;
            // Only ticks that pass the checks above are counted, so the refresh runs on every 60th
            // such tick.
            if (counter[0] < 60) return;
            counter[0] = 0;
            
            try {
                client.field_1687.method_18456().forEach(p -> {
                    // A try around each player means one failing entry does not stop the rest. A
                    // player without an entry keeps its previous cached value.
                    try {
                        class_640 entry = client.method_1562().method_2871(p.method_5667());
                        if (entry != null) PINGS.put(p.method_5667(), entry.method_2959());
                    } catch (Exception ignored) {}
                });
            } catch (Exception ignored) {}
        });
    }
    
    /**
     * Returns 0 for a UUID that was never cached, which looks the same as a cached 0.
     */
    public static int getPing(UUID id) {
        return PINGS.getOrDefault(id, 0);
    }
}
