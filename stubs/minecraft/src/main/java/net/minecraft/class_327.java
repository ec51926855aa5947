// Stand-in for Minecraft's TextRenderer (class_327): 9 pixels high, 6 per character, formatting codes take no room.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        String plain = strip(text);
        return plain.codePointCount(0, plain.length()) * 6;
    }

    /** The text without its § formatting codes. */
    public static String strip(String text) {
        return text.replaceAll("§.", "");
    }
}
