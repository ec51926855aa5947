/*
 * On every HUD render, while the "HUD & VISUALS - Block Info" toggle is true and the client's hit
 * result is a class_3965, it reads the state at the targeted position and draws four right-aligned
 * lines near the top right corner. These lines are a title, the block's name, its registry id from
 * class_7923.field_41175 and its X/Y/Z position.
 */
package essentials.utilities.client.features.world

import essentials.utilities.client.gui.UtilityMenuScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_327
import net.minecraft.class_332
import net.minecraft.class_3965
import net.minecraft.class_7923

/**
 * Muestra información detallada del bloque que el jugador tiene apuntado
 * Sin actualizar nada.
 */
@Environment(EnvType.CLIENT)
object TargetedBlockInfo {
    private const val FEATURE_KEY = "HUD & VISUALS - Block Info"

    fun register() {
        HudRenderCallback.EVENT.register { guiGraphics, _ ->
            if (UtilityMenuScreen.states[FEATURE_KEY] == true) {
                renderTargetedBlockInfo(guiGraphics)
            }
        }
    }

    private fun renderTargetedBlockInfo(guiGraphics: class_332) {
        val client = class_310.method_1551()
        // With no player, nothing is drawn.
        val player = client.field_1724 ?: return
        val hitResult = client.field_1765

        // Any other kind of hit result draws nothing.
        if (hitResult is class_3965) {
            val blockPos = hitResult.method_17777()
            val blockState = player.method_73183().method_8320(blockPos)
            val block = blockState.method_26204()

            val blockName = block.method_9518().string
            
            val blockId = class_7923.field_41175.method_10221(block).toString()
            val x = blockPos.method_10263()
            val y = blockPos.method_10264()
            val z = blockPos.method_10260()

            val font: class_327 = client.field_1772
            val screenWidth = client.method_22683().method_4486()

            var textY = 10

            val title = "§lBloque Apuntado:"
            val nameText = "  Nombre: §f$blockName"
            val idText = "  ID: §f$blockId"
            val posText = "  Pos: §fX:$x Y:$y Z:$z"

            // Texto alineado a la derecha, a 10 px del borde
            guiGraphics.method_27535(font, class_2561.method_43470(title), screenWidth - font.method_1727(title) - 10, textY, 0xFFBF40BF.toInt())
            // Lines step down by font.field_2000 plus 2 px; if field_2000 were 9, the four lines
            // would sit at y = 10, 21, 32 and 43.
            textY += font.field_2000 + 2
            guiGraphics.method_27535(font, class_2561.method_43470(nameText), screenWidth - font.method_1727(nameText) - 10, textY, 0xFFCCCCCC.toInt())
            textY += font.field_2000 + 2
            guiGraphics.method_27535(font, class_2561.method_43470(idText), screenWidth - font.method_1727(idText) - 10, textY, 0xFFCCCCCC.toInt())
            textY += font.field_2000 + 2
            guiGraphics.method_27535(font, class_2561.method_43470(posText), screenWidth - font.method_1727(posText) - 10, textY, 0xFFCCCCCC.toInt())
        }
    }
}
