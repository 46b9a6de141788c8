// Stand-in for Minecraft 1.21.1's BlockPos (class_2338): only what the mod calls, doing the plain work.
package net.minecraft;

public record class_2338(int x, int y, int z) {}
