// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots, 0..8 the hotbar, and the selected one. The
// server holds its own copy of the slots: what it sets, and a slot click, reach both sides; the client's own
// setStack (method_5447) changes only what the client shows, as in the game.
package net.minecraft;

import java.util.Arrays;

public class class_1661 implements class_1263 {
    private final class_1799[] main = new class_1799[36];
    private final class_1799[] server = new class_1799[36];
    private int selectedSlot;

    public class_1661() {
        Arrays.fill(main, class_1799.field_8037);
        Arrays.fill(server, class_1799.field_8037);
    }

    @Override public class_1799 method_5438(int slot) { return main[slot]; }

    @Override public void method_5447(int slot, class_1799 stack) { main[slot] = stack; }

    /** The server sets a slot and sends it to the client. */
    public void setOnServer(int slot, class_1799 stack) { main[slot] = server[slot] = stack; }

    public class_1799 getOnServer(int slot) { return server[slot]; }

    /** Trades two slots' stacks on both sides. */
    public void swap(int a, int b) {
        for (class_1799[] side : new class_1799[][] {main, server}) {
            class_1799 stack = side[a];
            side[a] = side[b];
            side[b] = stack;
        }
    }

    public int method_67532() { return selectedSlot; }

    public void method_61496(int slot) { selectedSlot = slot; }
}
