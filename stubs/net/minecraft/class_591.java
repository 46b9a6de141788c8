// Stand-in for Minecraft 1.21.1's PlayerEntityModel (class_591): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_591<T extends class_1309> extends class_583<T> {
}
