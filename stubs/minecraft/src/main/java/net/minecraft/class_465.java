// Stand-in for Minecraft's HandledScreen (class_465), here the player's inventory screen: 27 main slots and the
// hotbar in a 176x166 panel; the slot under the mouse is the focused one and its tooltip is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_465 extends class_437 {
    protected class_1735 field_2787;
    private final List<class_1735> slots = new ArrayList<>();
    private final class_746 player;
    protected int x, y;

    public class_465(class_746 player) {
        super(class_2561.method_43470("Inventory"));
        this.player = player;
        class_1661 inventory = player.method_31548();
        for (int i = 9; i < 36; i++) slots.add(new class_1735(inventory, i, 8 + (i % 9) * 18, 84 + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) slots.add(new class_1735(inventory, i, 8 + i * 18, 142));
    }

    @Override protected void method_25426() {
        x = (field_22789 - 176) / 2;
        y = (field_22790 - 166) / 2;
    }

    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // A flat grey panel stands in for the background that each HandledScreen subclass draws
        // itself.
        context.method_25294(x, y, x + 176, y + 166, 0xFFC6C6C6);
        context.method_51448().pushMatrix();
        context.method_51448().translate(x, y);
        field_2787 = null;
        for (class_1735 slot : slots) {
            context.method_25294(slot.field_7873, slot.field_7872, slot.field_7873 + 16, slot.field_7872 + 16, 0xFF8B8B8B);
            method_2385(context, slot, mouseX, mouseY);
            if (mouseX >= x + slot.field_7873 - 1 && mouseX < x + slot.field_7873 + 17 && mouseY >= y + slot.field_7872 - 1 && mouseY < y + slot.field_7872 + 17) {
                field_2787 = slot;
                context.method_25294(slot.field_7873, slot.field_7872, slot.field_7873 + 16, slot.field_7872 + 16, 0x80FFFFFF);
            }
        }
        context.method_51448().popMatrix();
        // Only the text lines are drawn, unlike Minecraft's HandledScreen, which also draws the
        // stack's tooltip data and skips the tooltip while the cursor holds an item.
        if (field_2787 != null && field_2787.method_7681()) {
            List<class_2561> lines = field_2787.method_7677().method_7950(class_1792.class_9635.DEFAULT, player, class_1836.BASIC);
            context.method_25294(mouseX + 10, mouseY - 14, mouseX + 16 + 6 * lines.stream().mapToInt(l -> l.getString().length()).max().orElse(0), mouseY - 12 + 10 * lines.size(), 0xF0100010);
            for (int i = 0; i < lines.size(); i++) context.method_27535(field_22793, lines.get(i), mouseX + 12, mouseY - 12 + 10 * i, 0xFFFFFFFF);
        }
    }

    protected void method_2385(class_332 context, class_1735 slot, int mouseX, int mouseY) {
        context.method_51427(slot.method_7677(), slot.field_7873, slot.field_7872);
        context.method_51431(field_22793, slot.method_7677(), slot.field_7873, slot.field_7872);
    }

    @Override public boolean method_25421() { return false; }
}
