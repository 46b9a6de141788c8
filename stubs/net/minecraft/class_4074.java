// Stand-in for Minecraft 1.21.1's StatusEffectSpriteManager (class_4074): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_4074 {
    public class_1058 method_18663(class_6880<class_1291> effect) {
        return new class_1058("mob_effect/" + effect.comp_349().method_5560().getString().toLowerCase().replace(' ', '_'));
    }
}
