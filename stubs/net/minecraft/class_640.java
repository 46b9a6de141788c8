// Stand-in for Minecraft 1.21.1's PlayerListEntry (class_640): only what the mod calls, doing the plain work.
package net.minecraft;

public class class_640 {
    private int latency;

    public class_640(int latency) {
        this.latency = latency;
    }

    public int method_2959() { return latency; }
    public void setLatency(int latency) { this.latency = latency; }
}
