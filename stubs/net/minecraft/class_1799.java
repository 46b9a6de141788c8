// Stand-in for Minecraft 1.21.1's ItemStack (class_1799): only what the mod calls, doing the plain work.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799("air", 0, 0);
    private final String item;
    private final int damage, maxDamage;

    public class_1799(String item, int damage, int maxDamage) {
        this.item = item;
        this.damage = damage;
        this.maxDamage = maxDamage;
    }

    /**
     * Air only; Minecraft also checks count.
     */
    public boolean method_7960() { return item.equals("air"); }
    public boolean method_7963() { return maxDamage > 0; }
    public int method_7919() { return damage; }
    public int method_7936() { return maxDamage; }

    @Override
    public String toString() { return item; }
}
