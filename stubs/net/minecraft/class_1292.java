// Stand-in for Minecraft 1.21.1's StatusEffectUtil (class_1292): only what the mod calls, doing the plain work.
package net.minecraft;

public final class class_1292 {
    private class_1292() {}

    // m:ss of the effect's remaining ticks at the given tick rate
    public static class_2561 method_5577(class_1293 effect, float multiplier, float tickRate) {
        int seconds = (int) Math.floor(Math.floor(effect.getDuration() * multiplier) / tickRate);
        return class_2561.method_43470(seconds / 60 + ":" + String.format("%02d", seconds % 60));
    }
}
