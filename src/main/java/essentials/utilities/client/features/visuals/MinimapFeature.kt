/*
 * Draws a square minimap on the HUD each frame while the menu toggle "HUD Y VISUALS - Mini map" is
 * true. register hooks a HudRenderCallback that hands off to renderMinimap. renderMinimap reads
 * position, scale and sample step from UtilityMenuScreen.states. Inside one pushed matrix it
 * paints a bordered 64×64 field from terrain columns centred on the player, then adds entity dots
 * and a centre mark.
 */
package essentials.utilities.client.features.visuals

import essentials.utilities.client.gui.UtilityMenuScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback
import net.minecraft.class_1429
import net.minecraft.class_1439
import net.minecraft.class_1493
import net.minecraft.class_1588
import net.minecraft.class_1646
import net.minecraft.class_2338
import net.minecraft.class_2902
import net.minecraft.class_310
import net.minecraft.class_332

@Environment(EnvType.CLIENT)
object MinimapFeature {
    fun register() {
        HudRenderCallback.EVENT.register { guiGraphics, _ ->
            val client = class_310.method_1551()
            // Nothing is drawn while client.field_1690.field_1842 is set or client.field_1755 is
            // non-null.
            if (client.field_1690.field_1842 || client.field_1755 != null) return@register

            val key = "HUD Y VISUALS - Mini map"
            if (UtilityMenuScreen.states[key] == true) {
                renderMinimap(guiGraphics, client, key)
            }
        }
    }

    private fun renderMinimap(guiGraphics: class_332, client: class_310, key: String) {
        val states = UtilityMenuScreen.states
        // Both returns come before pushMatrix, so leaving early never unbalances the matrix stack.
        val player = client.field_1724 ?: return
        val world = client.field_1687 ?: return

        // Position, scale and detail from the menu states
        val x = (states["$key-X"] as? Double ?: (client.method_22683().method_4486() - 74.0)).toInt()
        // A missing or non-Double state falls back to its default, and the X default is
        // method_4486() minus 74.
        val y = (states["$key-Y"] as? Double ?: 10.0).toInt()
        val scale = (states["$key-Scale"] as? Double ?: 1.0).toFloat()
        // The menu's Minimap Detail Level picks the step: Medium every 2 blocks, Low 4, High and Ultra every block.
        val detailLevel = when (states["minimap-detail-level"]) { "Low" -> 4; "High", "Ultra" -> 1; else -> 2 }

        val size = 64
        guiGraphics.method_51448().pushMatrix()
        guiGraphics.method_51448().translate(x.toFloat(), y.toFloat())
        guiGraphics.method_51448().scale(scale, scale)

        // Background & Border
        guiGraphics.method_25294(-2, -2, size + 2, size + 2, 0xFF8A2BE2.toInt())
        guiGraphics.method_25294(0, 0, size, size, 0xFF000000.toInt())

        // Terrain Rendering Logic
        val playerX = player.method_31477()
        val playerZ = player.method_31479()

        // With step 4, mx and mz take 0, 4, …, 60, which gives 16×16 samples, each painted as a
        // 4×4 square.
        for (mx in 0 until size step detailLevel) {
            for (mz in 0 until size step detailLevel) {
                // With playerX 100 the columns run from world x 68 to 131, so pixel 32 is the
                // player's own column.
                val worldX = playerX + mx - (size / 2)
                val worldZ = playerZ + mz - (size / 2)

                val topY = world.method_8624(class_2902.class_2903.field_13202, worldX, worldZ)
                val pos = class_2338(worldX, topY - 1, worldZ)
                // Samples one block below the column height from method_8624, and OR-ing 0xFF shl
                // 24 makes the colour opaque.
                val color = world.method_8320(pos).method_26205(world, pos).field_16011 or (0xFF shl 24)

                guiGraphics.method_25294(mx, mz, mx + detailLevel, mz + detailLevel, color)
            }
        }

        // Entity Radar
        for (entity in world.method_18112()) {
            if (entity == player) continue
            val dx = entity.method_31477() - playerX
            val dz = entity.method_31479() - playerZ
            // Strict < keeps ex within 1…63, so each 2×2 dot stays on the 64-pixel field.
            if (Math.abs(dx) < size / 2 && Math.abs(dz) < size / 2) {
                val color = when {
                    entity is class_1588 -> 0xFFFF0000.toInt()
                    entity is class_1439 || entity is class_1493 -> 0xFFFFA500.toInt()
                    entity is class_1429 || entity is class_1646 -> 0xFF00A0FF.toInt()
                    else -> 0xFFFFFFFF.toInt()
                }
                val ex = (size / 2) + dx
                val ez = (size / 2) + dz
                guiGraphics.method_25294(ex - 1, ez - 1, ex + 1, ez + 1, color)
            }
        }

        // Drawn last so the centre mark sits above the terrain and the entity dots.
        guiGraphics.method_25294((size / 2) - 1, (size / 2) - 1, (size / 2) + 1, (size / 2) + 1, 0xFFFFFFFF.toInt())
        guiGraphics.method_51448().popMatrix()
    }
}
