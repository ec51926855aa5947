// Stand-in for Minecraft's PlayerScreenHandler (class_1723): the player's own screen, whose sync id is 0.
package net.minecraft;

public class class_1723 {
    public final int field_7763 = 0;
}
