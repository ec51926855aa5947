// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots, 0..8 the hotbar, and the selected one.
package net.minecraft;

import java.util.Arrays;

public class class_1661 implements class_1263 {
    private final class_1799[] main = new class_1799[36];
    private int selectedSlot;

    public class_1661() {
        Arrays.fill(main, class_1799.field_8037);
    }

    @Override public class_1799 method_5438(int slot) { return main[slot]; }

    @Override public void method_5447(int slot, class_1799 stack) { main[slot] = stack; }

    public int method_67532() { return selectedSlot; }

    public void method_61496(int slot) { selectedSlot = slot; }
}
