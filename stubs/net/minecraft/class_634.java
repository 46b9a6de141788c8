// Stand-in for Minecraft 1.21.1's ClientPlayNetworkHandler (class_634): only what the mod calls, doing the plain work.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    private final Map<UUID, class_640> playerList = new HashMap<>();

    public class_640 method_2871(UUID uuid) { return playerList.get(uuid); }

    // A player joined the server's player list
    public void addPlayer(UUID uuid, int latency) { playerList.put(uuid, new class_640(latency)); }
}
