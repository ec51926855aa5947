/*
 * Shows a small panel describing whatever the crosshair hit, while the menu toggle "HUD Y VISUALS
 * - Target Info" is true. The HudRenderCallback reads the hit and the panel's position and scale,
 * then pushes a matrix. It sends block hits to renderBlockTarget and entity hits to
 * renderEntityTarget. Both build three text lines for drawPanel, which sizes the box to the wider
 * text.
 */
package essentials.utilities.client.features.visuals

import essentials.utilities.client.gui.UtilityMenuScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback
import net.minecraft.class_1309
import net.minecraft.class_239
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_3965
import net.minecraft.class_3966
import net.minecraft.class_7923

@Environment(EnvType.CLIENT)
object TargetInfoFeature {
    fun register() {
        HudRenderCallback.EVENT.register { guiGraphics, _ ->
            val client = class_310.method_1551()
            if (client.field_1690.field_1842 || client.field_1755 != null) return@register

            val states = UtilityMenuScreen.states
            if (states["HUD Y VISUALS - Target Info"] != true) return@register

            // A miss (looking at the sky or at nothing within reach) shows no panel.
            val hit = client.field_1765?.takeIf { it.method_17783() != class_239.class_240.field_1333 } ?: return@register
            val x = (states["HUD Y VISUALS - Target Info-X"] as? Double ?: 10.0).toInt()
            val y = (states["HUD Y VISUALS - Target Info-Y"] as? Double ?: 150.0).toInt()
            val scale = (states["HUD Y VISUALS - Target Info-Scale"] as? Double ?: 1.0).toFloat()

            guiGraphics.method_51448().pushMatrix()
            guiGraphics.method_51448().translate(x.toFloat(), y.toFloat())
            guiGraphics.method_51448().scale(scale, scale)

            // A hit of any other type draws nothing, but the matrix is still pushed and popped as
            // a pair.
            when (hit) {
                is class_3965 -> renderBlockTarget(guiGraphics, client, hit)
                is class_3966 -> renderEntityTarget(guiGraphics, client, hit)
            }

            guiGraphics.method_51448().popMatrix()
        }
    }

    private fun renderBlockTarget(guiGraphics: class_332, client: class_310, hit: class_3965) {
        val world = client.field_1687 ?: return
        val state = world.method_8320(hit.method_17777()) ?: return
        val name = state.method_26204().method_9518().string
        // The ID line is the block's registry key from class_7923.field_41175, as text.
        val id = class_7923.field_41175.method_10221(state.method_26204()).toString()

        drawPanel(guiGraphics, client, "BLOCK", name, "ID: $id", 0xFF8A2BE2.toInt())
    }

    private fun renderEntityTarget(guiGraphics: class_332, client: class_310, hit: class_3966) {
        val entity = hit.method_17782()
        val name = entity.method_5477().string
        // Values are truncated, so 19.5 of 20.0 shows as "HP: 19/20". Entities that are not
        // class_1309 show "Object".
        val health = if (entity is class_1309) "HP: ${entity.method_6032().toInt()}/${entity.method_6063().toInt()}" else "Object"
        // %.2f rounds to two places, so 3.456 becomes "Dist: 3.46".
        val dist = String.format("Dist: %.2f", entity.method_5739(client.field_1724!!))

        drawPanel(guiGraphics, client, "ENTITY", name, "$health | $dist", 0xFF00FFFF.toInt())
    }

    private fun drawPanel(guiGraphics: class_332, client: class_310, type: String, title: String, info: String, accentColor: Int) {
        // The 20-pixel pad leaves 5 pixels left of the text, where it starts, and 15 to the right.
        val width = maxOf(client.field_1772.method_1727(title), client.field_1772.method_1727(info)) + 20
        val height = 35

        // Background alpha 0xCC lets the world show through, and the 2-pixel accent bar tells
        // block and entity panels apart by colour.
        guiGraphics.method_25294(0, 0, width, height, 0xCC0B0B0F.toInt())
        guiGraphics.method_25294(0, 0, 2, height, accentColor)

        // Lines sit at y 4, 14 and 24 inside the 35-pixel height, and each text starts with a §
        // formatting code.
        guiGraphics.method_25303(client.field_1772, "§8$type", 5, 4, 0xFFFFFFFF.toInt())
        guiGraphics.method_25303(client.field_1772, "§l$title", 5, 14, 0xFFFFFFFF.toInt())
        guiGraphics.method_25303(client.field_1772, "§7$info", 5, 24, 0xFFFFFFFF.toInt())
    }
}
