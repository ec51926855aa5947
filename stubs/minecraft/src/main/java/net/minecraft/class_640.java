// Stand-in for Minecraft's PlayerListEntry (class_640): a player's latency, 0 in a world of one's own.
package net.minecraft;

public class class_640 {
    public int method_2959() { return 0; }
}
