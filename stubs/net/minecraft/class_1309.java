// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309): only what the mod calls, doing the plain work.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> statusEffects = new LinkedHashMap<>();
    private float health = 20.0f;

    protected class_1309(float height) {
        super(height);
    }

    public float method_6032() { return health; }
    public void setHealth(float health) { this.health = health; }

    public Collection<class_1293> method_6026() { return statusEffects.values(); }
    public void addStatusEffect(class_1293 effect) { statusEffects.put(effect.method_5579(), effect); }

    // Each tick the effects run down and end
    public void tickStatusEffects() {
        statusEffects.values().removeIf(effect -> !effect.tick());
    }
}
