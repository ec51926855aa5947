/*
 * Draws a custom crosshair on each HUD render while the "Custom Crosshair" setting is true. A
 * "-Mode" setting picks between a pixel map stored in UtilityMenuScreen.states and a 16x16
 * texture. Both are centered on half the scaled window width and height. Nothing is drawn when
 * field_1842 is set or field_1755 is non-null.
 */
package essentials.utilities.client.features.visuals

import essentials.utilities.client.gui.UtilityMenuScreen

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback
import net.minecraft.class_10799
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332

@Environment(EnvType.CLIENT)
object CrosshairFeature {
    private val CUSTOM_TEX = class_2960.method_60655("essentials-utilities", "textures/gui/custom_crosshair.png")

    fun register() {
        HudRenderCallback.EVENT.register { guiGraphics, _ ->
            val client = class_310.method_1551()

            if (client.field_1690.field_1842 || client.field_1755 != null) return@register

            val states = UtilityMenuScreen.states
            if (states["HUD Y VISUALS - Custom Crosshair"] == true) {
                // A missing or non-Boolean mode value falls back to pixel mode.
                val isPixelMode = states["HUD Y VISUALS - Custom Crosshair-Mode"] as? Boolean ?: true

                if (isPixelMode) {
                    renderPixelArtCrosshair(guiGraphics, client)
                } else {
                    renderImageCrosshair(guiGraphics, client)
                }
            }
        }
    }

    private fun renderPixelArtCrosshair(g: class_332, client: class_310) {
        val centerX = client.method_22683().method_4486() / 2
        val centerY = client.method_22683().method_4502() / 2
        val pixels = UtilityMenuScreen.states["HUD Y VISUALS - Custom Crosshair-PixelsMap"] as? Map<String, Number>

        if (!pixels.isNullOrEmpty()) {
            // Keys are "x,y" cells of a 16x16 grid centered on the screen
            for ((pos, color) in pixels) {
                // Each key must be two integers separated by a comma; a non-numeric part makes
                // toInt throw, and the rest of this frame's cells are not drawn.
                val p = pos.split(",")
                val px = p[0].toInt(); val py = p[1].toInt()
                // Each cell fills a 1x1 rectangle offset by -8. For example, "8,8" lands exactly
                // on the center pixel, and "0,0" lands at centerX-8, centerY-8.
                g.method_25294(centerX + px - 8, centerY + py - 8, centerX + px - 7, centerY + py - 7, color.toInt())
            }
        } else {
            // With no map or an empty map, a 2x2 square is drawn spanning centerX-1 to centerX+1.
            g.method_25294(centerX - 1, centerY - 1, centerX + 1, centerY + 1, 0xFF8A2BE2.toInt())
        }
    }

    private fun renderImageCrosshair(g: class_332, client: class_310) {
        val centerX = client.method_22683().method_4486() / 2
        val centerY = client.method_22683().method_4502() / 2
        val size = 16

        // Draws the whole 16x16 texture from UV 0,0 with its top-left at center minus 8. On a
        // 854-wide screen, centerX is 427 and the image starts at x 419.
        g.method_25290(
            class_10799.field_56883,
            CUSTOM_TEX,
            centerX - (size / 2),
            centerY - (size / 2),
            0.0f,
            0.0f,
            size,
            size,
            size,
            size
        )
    }
}
