// Stand-in for Mod Menu's ModMenuApi: only what the mod calls, doing the plain work.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> null;
    }
}
