// Stand-in for Minecraft 1.21.1's RegistryEntry (class_6880): only what the mod calls, doing the plain work.
package net.minecraft;

public interface class_6880<T> {
    static <T> class_6880<T> of(T value) { return () -> value; }

    T comp_349();
}
