// Stand-in for Fabric Loader's EnvType: only what the mod calls, doing the plain work.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
