// Stand-in for Minecraft 1.21.1's ClientWorld (class_638): only what the mod calls, doing the plain work.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Blocks live in a plain map, air where unset, instead of the real world's loaded chunks.
 */
public class class_638 extends class_1937 {
    private static final class_2680 AIR = new class_2680(new class_2248("Air"));
    private final List<class_742> players = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    @Override
    public List<class_742> method_18456() { return players; }

    @Override
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, AIR); }

    public void addPlayer(class_742 player) { players.add(player); }
    public void setBlockState(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
}
