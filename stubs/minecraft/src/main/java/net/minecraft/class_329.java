// Stand-in for Minecraft's InGameHud (class_329): the hotbar and the crosshair, unless the HUD is hidden.
package net.minecraft;

public class class_329 {
    private final class_310 client;

    public class_329(class_310 client) {
        this.client = client;
    }

    public void render(class_332 context, class_9779 tickCounter) {
        // Only hotbar and crosshair; the game's HUD also shows health, hunger and chat.
        if (!client.field_1690.field_1842) {
            renderHotbar(context);
            method_1736(context, tickCounter);
        }
    }

    private void renderHotbar(class_332 context) {
        int x = client.method_22683().method_4486() / 2 - 91, y = client.method_22683().method_4502() - 22;
        class_1661 inventory = client.field_1724.method_31548();
        context.method_25294(x, y, x + 182, y + 22, 0xC0303030);
        int selected = x + inventory.method_67532() * 20;
        context.note("hotbar slot " + inventory.method_67532() + " selected");
        context.method_25294(selected - 1, y - 1, selected + 23, y + 23, 0xFFFFFFFF);
        context.method_25294(selected + 1, y + 1, selected + 21, y + 21, 0xFF303030);
        for (int i = 0; i < 9; i++) {
            context.method_51427(inventory.method_5438(i), x + 3 + i * 20, y + 3);
            context.method_51431(client.field_1772, inventory.method_5438(i), x + 3 + i * 20, y + 3);
        }
    }

    public void method_1736(class_332 context, class_9779 tickCounter) {
        int cx = client.method_22683().method_4486() / 2, cy = client.method_22683().method_4502() / 2;
        // Always drawn, as bars; the game hides it outside first-person view.
        context.method_25294(cx - 4, cy, cx + 5, cy + 1, 0xFFFFFFFF);
        context.method_25294(cx, cy - 4, cx + 1, cy + 5, 0xFFFFFFFF);
        context.note("vanilla crosshair at " + cx + "," + cy);
    }
}
