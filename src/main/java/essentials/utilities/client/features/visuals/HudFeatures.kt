/*
 * Draws the enabled HUD widgets on every HUD render, skipping the frame under the same field_1842
 * and field_1755 check as the crosshair. It scans UtilityMenuScreen.states for top-level flags
 * that are true and sends each one, by a substring of its name, to a widget renderer. The same key
 * is passed along as a prefix for sub-settings such as "-X", "-Y", "-Scale" and "-Color". Text
 * widgets share renderStyled, which adds a background. Every renderer wraps its drawing in a
 * matrix push and pop, so one widget's translate and scale never reach the next. Widgets draw in
 * the map's iteration order.
 */
package essentials.utilities.client.features.visuals

import essentials.utilities.client.features.building.PlacementFeatures
import essentials.utilities.client.gui.UtilityMenuScreen

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback
import net.minecraft.class_1304
import net.minecraft.class_2350
import net.minecraft.class_239
import net.minecraft.class_310
import net.minecraft.class_332

@Environment(EnvType.CLIENT)
object HudFeatures {

    fun register() {
        HudRenderCallback.EVENT.register { guiGraphics, _ ->
            val client = class_310.method_1551()

            if (client.field_1690.field_1842 || client.field_1755 != null) return@register

            val states = UtilityMenuScreen.states
            // Only states whose value is exactly true render. The first matching name in this
            // chain wins. Sub-settings such as "-X" or "-ShowDays" never match.
            for ((key, value) in states) {
                // Example: "HUD Y VISUALS - Info hud" leaves "Info hud" after the separator and
                // passes, while "HUD Y VISUALS - Info hud-X" leaves "Info hud-X", which contains
                // '-', and is skipped. A key without " - " is tested whole.
                if (value != true || key.substringAfter(" - ").contains('-')) continue

                if (key.contains("ARMOR HUD")) renderArmorHUD(guiGraphics, client, states, key)
                else if (key.contains("Info hud")) renderInfoHUD(guiGraphics, client, states, key)
                else if (key.contains("Brujula")) renderCompass(guiGraphics, client, states, key)
                else if (key.contains("Reach Display")) renderReachDisplay(guiGraphics, client, states, key)
                else if (key.contains("Recent Blocks")) renderRecentBlocks(guiGraphics, client, states, key)
            }
        }
    }

    private fun renderRecentBlocks(g: class_332, client: class_310, states: Map<String, Any?>, key: String) {
        val blocks = PlacementFeatures.recentBlocks
        // Returns before pushing the matrix, so an empty list leaves no unbalanced push.
        if (blocks.isEmpty()) return

        // Position and scale are read only as Double; an Int or any other type falls back to the
        // default.
        val x = (states["$key-X"] as? Double ?: 10.0).toInt()
        val y = (states["$key-Y"] as? Double ?: 100.0).toInt()
        val scale = (states["$key-Scale"] as? Double ?: 1.0).toFloat()

        g.method_51448().pushMatrix()
        g.method_51448().translate(x.toFloat(), y.toFloat())
        g.method_51448().scale(scale, scale)

        // The label sits 12 units above the row of item icons.
        g.method_25303(client.field_1772, "§7Recientes:", 0, -12, 0xFFFFFFFF.toInt())

        // Items are laid out left to right, 20 units apart, in list order.
        blocks.forEachIndexed { i, stack ->
            g.method_51427(stack, i * 20, 0)
        }
        g.method_51448().popMatrix()
    }

    private fun renderReachDisplay(g: class_332, client: class_310, states: Map<String, Any?>, key: String) {
        val hit = client.field_1765
        // Nothing is drawn when there is no hit result or its type is field_1333.
        if (hit == null || hit.method_17783() == class_239.class_240.field_1333) return

        // Measures from the player's method_33571 point to the hit location, or shows 0.00 when
        // there is no player.
        val distance = client.field_1724?.method_33571()?.method_1022(hit.method_17784()) ?: 0.0
        // String.format uses the default locale, so a value like 3.14159 shows as "3.14" or as
        // "3,14" depending on that locale.
        val text = String.format("§dReach: §f%.2fm", distance)
        renderStyled(g, client, text, key, states)
    }

    private fun renderInfoHUD(g: class_332, client: class_310, states: Map<String, Any?>, key: String) {
        val showDays = states["$key-ShowDays"] as? Boolean ?: true
        val showFPS = states["$key-ShowFPS"] as? Boolean ?: true
        val showPing = states["$key-ShowPing"] as? Boolean ?: true
        val showCoords = states["$key-ShowCoords"] as? Boolean ?: true

        val builder = StringBuilder()

        if (showDays) {
            // Divides method_8532 by 24000; for example, 50000 gives day 2. Without field_1687 it
            // shows 0.
            val days = client.field_1687?.method_8532()?.div(24000) ?: 0L
            builder.append("D: $days ")
        }
        if (showFPS) {
            builder.append("FPS: ${client.method_47599()} ")
        }
        // With a connection but no player the whole HUD is skipped
        val ping = client.method_1562()?.method_2871(client.field_1724?.method_5667() ?: return)?.method_2959() ?: 0
        if (showPing) {
            builder.append("P: ${ping}ms ")
        }
        if (showCoords) {
            val pos = client.field_1724?.method_24515()
            // Without a player, each coordinate prints as "null".
            builder.append("XYZ: ${pos?.method_10263()}, ${pos?.method_10264()}, ${pos?.method_10260()}")
        }

        // trim drops the trailing space. If all four parts are off, the text is empty and nothing
        // is drawn.
        val text = builder.toString().trim()
        if (text.isNotEmpty()) renderStyled(g, client, text, key, states)
    }

    private fun renderCompass(g: class_332, client: class_310, states: Map<String, Any?>, key: String) {
        // Falls back to field_11043 when there is no player.
        val dir = client.field_1724?.method_5735() ?: class_2350.field_11043
        val text = "DIR: " + dir.name.uppercase()
        renderStyled(g, client, text, key, states)
    }

    private fun renderArmorHUD(g: class_332, client: class_310, states: Map<String, Any?>, key: String) {
        val x = (states["$key-X"] as? Double ?: 10.0).toInt()
        val y = (states["$key-Y"] as? Double ?: 40.0).toInt()
        val scale = (states["$key-Scale"] as? Double ?: 1.0).toFloat()

        g.method_51448().pushMatrix()
        g.method_51448().translate(x.toFloat(), y.toFloat())
        g.method_51448().scale(scale, scale)

        // Draws the four slots top to bottom, 18 units apart. Empty stacks are skipped without
        // leaving a gap.
        val slots = listOf(class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169)
        var offset = 0
        for (slot in slots) {
            val stack = client.field_1724?.method_6118(slot) ?: continue
            if (!stack.method_7960()) {
                g.method_51427(stack, 0, offset)
                offset += 18
            }
        }
        g.method_51448().popMatrix()
    }

    private fun renderStyled(g: class_332, client: class_310, text: String, key: String, states: Map<String, Any?>) {
        val x = (states["$key-X"] as? Double ?: 10.0).toInt()
        // Text widgets default to position 10,10. Color is read only as Int, and any other type
        // falls back to opaque white.
        val y = (states["$key-Y"] as? Double ?: 10.0).toInt()
        val color = states["$key-Color"] as? Int ?: 0xFFFFFFFF.toInt()
        val scale = (states["$key-Scale"] as? Double ?: 1.0).toFloat()

        g.method_51448().pushMatrix()
        g.method_51448().translate(x.toFloat(), y.toFloat())
        g.method_51448().scale(scale, scale)

        // Draws a translucent backdrop with 2 units of padding around the text. For a text width
        // of 50, it spans x -2..52 and y -2..10 before scaling.
        g.method_25294(-2, -2, client.field_1772.method_1727(text) + 2, 10, 0x99000000.toInt())
        g.method_25303(client.field_1772, text, 0, 0, color)

        g.method_51448().popMatrix()
    }
}
