// Stand-in for Minecraft 1.21.1's Identifier (class_2960): only what the mod calls, doing the plain work.
package net.minecraft;

public final class class_2960 {
    private final String namespace, path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
