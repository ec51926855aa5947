/*
 * Draws a panel of a shulker box's stored items above a screen position. It returns early when the
 * item's name lacks "shulker_box", when the contents component is absent, or when the list is
 * empty. The matrix stack is shifted so the panel draws in local coordinates, then restored.
 */
package essentials.utilities.client.features.inventory

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1799
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_9334

@Environment(EnvType.CLIENT)
object ShulkerPreview {

    fun render(g: class_332, stack: class_1799, x: Int, y: Int) {
        // Only render for shulker boxes
        val idString = stack.method_7909().toString()
        if (!idString.contains("shulker_box")) return

        val contents = stack.method_58694(class_9334.field_49622) ?: return
        val items = contents.method_59714().toList()
        if (items.isEmpty()) return

        val textRenderer = class_310.method_1551().field_1772

        val size = 18
        val cols = 9
        val rows = 3 // Shulkers have 27 slots (9x3)
        val width = cols * size + 4
        val height = rows * size + 4

        // Draw the panel above the given position
        val pose = g.method_51448()
        pose.pushMatrix()
        // The panel's top edge sits height + 15 = 73 pixels above y.
        pose.translate(x.toFloat(), (y - height - 15).toFloat())

        // Background
        g.method_25294(-2, -2, width + 2, height + 2, 0xFF8A2BE2.toInt()) // Border
        g.method_25294(0, 0, width, height, 0xFF0B0B0F.toInt()) // Background

        for (i in items.indices) {
            val item = items[i]
            // Slot i sits at column i % 9 and row i / 9, inset by 2 pixels. For example, i = 10
            // gives ix = 20 and iy = 20.
            val ix = (i % cols) * size + 2
            val iy = (i / cols) * size + 2

            g.method_51427(item, ix, iy)
            g.method_51431(textRenderer, item, ix, iy)
        }

        pose.popMatrix()
    }
}
