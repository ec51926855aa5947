// Stand-in for Minecraft's InputUtil (class_3675): asks the window whether a key is down.
package net.minecraft;

public final class class_3675 {
    public static boolean method_15987(class_1041 window, int code) {
        return window.isKeyDown(code);
    }

    private class_3675() {}
}
