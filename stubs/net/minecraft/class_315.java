// Stand-in for Minecraft 1.21.1's GameOptions (class_315): only what the mod calls, doing the plain work.
package net.minecraft;

/**
 * Only seven bindings with fixed defaults; the real options class holds many more and loads saved
 * choices from a file.
 */
public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", class_3675.class_307.field_1668, 'W', "key.categories.movement");
    public final class_304 field_1913 = new class_304("key.left", class_3675.class_307.field_1668, 'A', "key.categories.movement");
    public final class_304 field_1881 = new class_304("key.back", class_3675.class_307.field_1668, 'S', "key.categories.movement");
    public final class_304 field_1849 = new class_304("key.right", class_3675.class_307.field_1668, 'D', "key.categories.movement");
    public final class_304 field_1903 = new class_304("key.jump", class_3675.class_307.field_1668, ' ', "key.categories.movement");
    public final class_304 field_1886 = new class_304("key.attack", class_3675.class_307.MOUSE, 0, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.MOUSE, 1, "key.categories.gameplay");
}
