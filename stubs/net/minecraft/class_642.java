// Stand-in for Minecraft 1.21.1's ServerInfo (class_642): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_642 {
    public String field_3761;

    public class_642(String address) {
        this.field_3761 = address;
    }
}
