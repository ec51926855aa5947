/*
 * Draws a preview where each HUD entry whose value in states is the Boolean true appears as a box
 * at its own position, and lets the user drag those boxes. Drawing runs from method_25394 through
 * renderHeader, renderPreviewArea with renderHUDElement, and renderInstructions. The mouse
 * overrides share dragMode, dragTarget and the two offsets, so a press in method_25402 must come
 * before the moves in method_25403, and a release in method_25406 ends them. Each moved position
 * goes both into previewPositions and into states as Double values under the key plus -X or -Y,
 * and ENTER copies every position there.
 */
package essentials.utilities.client.gui

import essentials.utilities.client.config.Translations

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1109
import net.minecraft.class_11908
import net.minecraft.class_11909
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_3417
import net.minecraft.class_437

import org.lwjgl.glfw.GLFW

/**
 * states is shared with the caller and written to directly, so any entry added here is seen by
 * whoever holds the same map; parent is used only to leave this screen.
 */
@Environment(EnvType.CLIENT)
class PreviewScreen(
    private val parent: class_437,
    private val states: MutableMap<String, Any>
) : class_437(class_2561.method_43470("HUD PREVIEW")) {

    // ═══════════════════════════════════════════════════════
    // THEME
    // ═══════════════════════════════════════════════════════
    private val COLOR_BG = 0xFF0A0A0E.toInt()
    private val COLOR_SIDEBAR = 0xFF0F0F14.toInt()
    private val COLOR_CARD = 0xFF121218.toInt()
    private val COLOR_VIOLET = 0xFF7B2CBF.toInt()
    private val COLOR_VIOLET_BRIGHT = 0xFF9D4EDD.toInt()
    private val COLOR_VIOLET_DARK = 0xFF5A189A.toInt()
    private val COLOR_TEXT_MAIN = 0xFFFFFFFF.toInt()
    private val COLOR_TEXT_SEC = 0xFF888888.toInt()
    private val COLOR_SUCCESS = 0xFF4ADE80.toInt()

    // ═══════════════════════════════════════════════════════
    // VARIABLES
    // ═══════════════════════════════════════════════════════
    private var dragMode = false
    /**
     * An empty string means nothing is held, and method_25403 checks it together with dragMode.
     */
    private var dragTarget = ""
    /**
     * These offsets keep the grab point under the cursor: a press at (35,50) on a box at (10,40)
     * stores 25 and 10.
     */
    private var dragOffsetX = 0
    private var dragOffsetY = 0

    // Preview positions, placed from the width the screen has once it is shown
    private val previewPositions by lazy { mutableMapOf<String, Pair<Int, Int>>(
        "HUD Y VISUALS - ARMOR HUD" to Pair(10, 40),
        "HUD Y VISUALS - Info hud (Days/Fps/ping)" to Pair(10, 10),
        "HUD Y VISUALS - Brujula" to Pair(field_22789 / 2 - 20, 10),
        "Inventario - Reach Display" to Pair(field_22789 / 2 + 20, 10),
        "Inventario - Recent Blocks" to Pair(10, 100),
        "HUD Y VISUALS - Target Info" to Pair(field_22789 / 2, 50),
        "HUD Y VISUALS - Mini map" to Pair(field_22789 - 100, 10),
        "HUD Y VISUALS - Level Light" to Pair(field_22789 - 30, 10)
    ) }

    /**
     * Each step draws over the ones before it, so this order sets the layering.
     */
    override fun method_25394(guiGraphics: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        // ═══════════════════════════════════════════════════════
        // FONDO
        // ═══════════════════════════════════════════════════════
        guiGraphics.method_25294(0, 0, field_22789, field_22790, 0xCC000000.toInt())

        // ═══════════════════════════════════════════════════════
        // HEADER
        // ═══════════════════════════════════════════════════════
        renderHeader(guiGraphics)

        // ═══════════════════════════════════════════════════════
        // RENDER PREVIEW AREA
        // ═══════════════════════════════════════════════════════
        renderPreviewArea(guiGraphics, mouseX, mouseY)

        // ═══════════════════════════════════════════════════════
        // RENDER INSTRUCCIONES
        // ═══════════════════════════════════════════════════════
        renderInstructions(guiGraphics)

        super.method_25394(guiGraphics, mouseX, mouseY, delta)
    }

    private fun renderHeader(g: class_332) {
        // Fondo del header
        g.method_25294(0, 0, field_22789, 40, COLOR_SIDEBAR)
        // This one-pixel strip covers the last row of the 40-high bar and forms its underline.
        g.method_25294(0, 39, field_22789, 40, COLOR_VIOLET)

        g.method_25303(field_22793, "§l${Translations.translate("preview.title")}", 15, 12, COLOR_VIOLET_BRIGHT)
        g.method_25303(field_22793, "§8${Translations.translate("preview.drag")}", field_22789 - 180, 12, COLOR_TEXT_SEC)
    }

    private fun renderPreviewArea(g: class_332, mx: Int, my: Int) {
        // Área de preview con borde
        val previewX = 20
        val previewY = 50
        // The preview box leaves a margin of 20 on each side and 50 above and below, so 854 by 480
        // gives an 814 by 380 box at (20,50).
        val previewWidth = field_22789 - 40
        val previewHeight = field_22790 - 100

        g.method_25294(previewX, previewY, previewX + previewWidth, previewY + previewHeight, 0xFF1A1A22.toInt())

        drawBorder(g, previewX, previewY, previewX + previewWidth, previewY + previewHeight, COLOR_VIOLET_DARK)

        // Renderizar elementos HUD activos
        previewPositions.forEach { (key, pos) ->
            val active = (states[key] as? Boolean) ?: false
            // A missing key or any value other than the Boolean true hides the element, and
            // method_25402 also skips it when dragging.
            if (active) {
                renderHUDElement(g, key, pos.first, pos.second, mx, my)
            }
        }
    }

    private fun renderHUDElement(g: class_332, key: String, x: Int, y: Int, mx: Int, my: Int) {
        val elementWidth = 100
        val elementHeight = 20
        // The hover test always uses a 100 by 20 box with both ends included, so it spans 101 by
        // 21 pixels, even for the map and light entries.
        val isHovered = mx in x..(x + elementWidth) && my in y..(y + elementHeight)
        val isDragging = dragTarget == key

        // Only six keys have a label; the map and light keys get their own shapes below, and any
        // other key gets no box.
        val displayName = when(key) {
            "HUD Y VISUALS - ARMOR HUD" -> "🛡️ Armor"
            "HUD Y VISUALS - Info hud (Days/Fps/ping)" -> "📊 Info HUD"
            "HUD Y VISUALS - Brujula" -> "🧭 Compass"
            "HUD Y VISUALS - Target Info" -> "🎯 Target"
            "Inventario - Reach Display" -> "📏 Reach"
            "Inventario - Recent Blocks" -> "🧱 Recent"
            else -> null
        }

        // Dragging takes priority over hovering, so the held element stays violet.
        val bgColor = when {
            isDragging -> COLOR_VIOLET
            isHovered -> COLOR_CARD
            else -> 0xFF2A2A32.toInt()
        }

        // Caja del elemento
        if (key == "HUD Y VISUALS - Mini map") {
            // ESPEJO DEL MAPA (80x80)
            val mapSize = 80
            g.method_25294(x, y, x + mapSize, y + mapSize, bgColor)
            // The icon sits 8 left of and 8 above the square's centre, at (x+32, y+32).
            g.method_25303(field_22793, "🗺️", x + mapSize / 2 - 8, y + mapSize / 2 - 8, COLOR_TEXT_MAIN)

        } else if (key == "HUD Y VISUALS - Level Light") {
            // ICONO DE LUZ (20x20)
            val iconSize = 20
            g.method_25294(x, y, x + iconSize, y + iconSize, bgColor)
            g.method_25303(field_22793, "💡", x + 4, y + 4, COLOR_TEXT_MAIN)

        } else if (displayName != null) {
            // OTROS ELEMENTOS (estilo rectángulo)
            g.method_25294(x, y, x + elementWidth, y + elementHeight, bgColor)
            g.method_25303(field_22793, displayName, x + 5, y + 6, COLOR_TEXT_MAIN)
        }

        // Borde brillante al hover/drag
        if (isHovered || isDragging) {
            drawBorder(g, x, y, x + elementWidth, y + elementHeight, COLOR_VIOLET_BRIGHT)
        }
    }

    private fun renderInstructions(g: class_332) {
        val y = field_22790 - 40
        g.method_25303(field_22793, "§7${Translations.translate("preview.instructions")}", 20, y, COLOR_TEXT_SEC)
        g.method_25303(field_22793, "§7${Translations.translate("preview.esc")}", 20, y + 15, COLOR_TEXT_SEC)
        g.method_25303(field_22793, "§7${Translations.translate("preview.enter")}", 20, y + 30, COLOR_TEXT_SEC)
    }

    // INTERACCIÓN DE ARRASTRE
    override fun method_25402(event: class_11909, doubleClick: Boolean): Boolean {
        // Coordinates are truncated to Int so they can be compared with the integer positions.
        val mx = event.comp_4798().toInt()
        val my = event.comp_4799().toInt()

        // Entries are tested in insertion order and the first hit wins, because return true leaves
        // the whole method from inside the inline forEach; with overlapping boxes, the earlier key
        // is taken.
        previewPositions.forEach { (key, pos) ->
            val active = (states[key] as? Boolean) ?: false
            if (active) {
                // DETECCIÓN ESPECIAL PARA MINI MAPA
                val isMap = key == "HUD Y VISUALS - Mini map"
                // The hit area is 80 by 80 for the map and 100 by 20 for every other key, with
                // both ends included.
                val elementWidth = if (isMap) 80 else 100
                val elementHeight = if (isMap) 80 else 20

                if (mx in pos.first..(pos.first + elementWidth) &&
                    my in pos.second..(pos.second + elementHeight)) {
                    dragMode = true
                    dragTarget = key
                    dragOffsetX = mx - pos.first
                    dragOffsetY = my - pos.second
                    playClickSound()
                    return true
                }
            }
        }

        // A press that hits no active element is passed to super.
        return super.method_25402(event, doubleClick)
    }

    override fun method_25406(event: class_11909): Boolean {
        // Any release clears the drag, so method_25403 changes nothing until another press lands
        // on an element.
        dragMode = false
        dragTarget = ""
        return super.method_25406(event)
    }

    override fun method_25403(event: class_11909, dx: Double, dy: Double): Boolean {
        if (dragMode && dragTarget.isNotEmpty()) {
            val mx = event.comp_4798().toInt()
            val my = event.comp_4799().toInt()

            // Subtracting the stored offset gives the new top-left corner: offset (25,10) with the
            // cursor at (135,80) gives (110,70); it is not limited to the preview box and may go
            // negative.
            val newX = (mx - dragOffsetX)
            val newY = (my - dragOffsetY)

            previewPositions[dragTarget] = Pair(newX, newY)
            // These are written on every move, so states holds the latest spot for the dragged key
            // even without ENTER.
            states["$dragTarget-X"] = newX.toDouble()
            states["$dragTarget-Y"] = newY.toDouble()

            return true
        }
        return super.method_25403(event, dx, dy)
    }

    // GUARDAR POSICIONES EN EL ESTADO
    private fun savePositions() {
        // This writes all eight entries, inactive and unmoved ones included.
        previewPositions.forEach { (key, pos) ->
            states["$key-X"] = pos.first.toDouble()
            states["$key-Y"] = pos.second.toDouble()
        }
    }

    // FUNCIONES HELPER
    private fun drawBorder(g: class_332, x1: Int, y1: Int, x2: Int, y2: Int, color: Int) {
        // These are four one-pixel strips inside the rectangle, at row y1, row y2-1, column x1 and
        // column x2-1, so nothing is drawn past x2 or y2.
        g.method_25294(x1, y1, x2, y1 + 1, color)
        g.method_25294(x1, y2 - 1, x2, y2, color)
        g.method_25294(x1, y1, x1 + 1, y2, color)
        g.method_25294(x2 - 1, y1, x2, y2, color)
    }

    private fun playClickSound() {
        // Every step is null-safe, so if field_22787 or the result of method_1483 is null, no
        // sound plays and nothing fails.
        field_22787?.method_1483()?.method_4873(
            class_1109.method_47978(
                class_3417.field_15015, 1.0f
            )
        )
    }

    // ENTER saves every position.
    override fun method_25404(input: class_11908): Boolean {
        // Only ENTER is consumed here; every other key goes to super.
        if (input.method_74228() == GLFW.GLFW_KEY_ENTER) {
            savePositions()
            return true
        }
        return super.method_25404(input)
    }

    // ESC returns to the menu this preview was opened from.
    override fun method_25419() {
        // Super is not called; if field_22787 is null, nothing happens and this screen stays open.
        field_22787?.method_1507(parent)
    }

    override fun method_25421(): Boolean = false
}
