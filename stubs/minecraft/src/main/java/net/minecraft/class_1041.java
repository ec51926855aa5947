// Stand-in for Minecraft's Window (class_1041): 854x480 at GUI scale 1, and which keys are down.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1041 {
    private final Set<Integer> keysDown = new HashSet<>();

    public int method_4486() { return 854; }

    public int method_4502() { return 480; }

    public boolean isKeyDown(int code) { return keysDown.contains(code); }

    public void setKeyDown(int code, boolean down) {
        if (down) keysDown.add(code);
        else keysDown.remove(code);
    }
}
