// Stand-in for Minecraft 1.21.1's Entity (class_1297): only what the mod calls, doing the plain work.
package net.minecraft;

import java.util.UUID;

/**
 * Position is three plain fields with no bounding box, and height is fixed at construction instead
 * of coming from the entity type's dimensions.
 */
public abstract class class_1297 implements class_5568 {
    private final UUID uuid = UUID.randomUUID();
    private final float height;
    private double x, y, z;

    protected class_1297(float height) {
        this.height = height;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final double method_23317() { return x; }
    public final double method_23318() { return y; }
    public final double method_23321() { return z; }
    public float method_17682() { return height; }

    public float method_5739(class_1297 entity) {
        double dx = x - entity.x, dy = y - entity.y, dz = z - entity.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public UUID method_5667() { return uuid; }
}
