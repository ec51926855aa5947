// Stand-in for Minecraft's KeyBinding (class_304): a named key; presses count up until wasPressed takes them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();

    private final String translationKey;
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public String getTranslationKey() { return translationKey; }

    public int getCode() { return code; }

    /** A key went down: every binding on it counts one press. */
    public static void onKeyPressed(int code) {
        for (class_304 binding : ALL) if (binding.code == code) binding.timesPressed++;
    }

    public static void setKeyPressed(int code, boolean pressed) {
        for (class_304 binding : ALL) if (binding.code == code) binding.pressed = pressed;
    }

    /** Stand-in for KeyBinding.Category (class_11900). */
    public record class_11900(class_2960 id) {
        public static final class_11900 field_62556 = new class_11900(class_2960.parse("misc"));
    }
}
