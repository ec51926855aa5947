/*
 * Edits a 16 by 16 pixel crosshair and up to five saved presets. Both are stored directly in the
 * shared states map under keys built from featureKey, so every change is visible at once to
 * anything else holding that map. The pixel map keys cells as "x,y" and holds only painted cells;
 * the eraser removes entries. method_25394 and method_25402 each compute the same layout from a
 * 420 by 240 panel centered on the screen, so a change to one must be mirrored in the other. The
 * PALETTE button opens ColorPickerScreen with this screen as parent, and its callback writes
 * currentColor.
 */
package essentials.utilities.client.gui

import java.util.HashMap

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1109
import net.minecraft.class_11909
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_3417
import net.minecraft.class_437

/**
 * Diseñador de mira profesional con grilla de 16x16 y sistema de Presets.
 */
@Environment(EnvType.CLIENT)
class CrosshairConfigScreen(
    private val parent: class_437, 
    private val featureKey: String, 
    private val states: MutableMap<String, Any>
) : class_437(class_2561.method_43470("Crosshair Presets & Designer")) {

    private val COLOR_BG = 0xFF0B0B0F.toInt()
    private val COLOR_VIOLET = 0xFF8A2BE2.toInt()
    private val GRID_SIZE = 16
    private val CELL_SIZE = 10

    @Suppress("UNCHECKED_CAST")
    private fun getPixels(): MutableMap<String, Int> = states.getOrPut("$featureKey-PixelsMap") { mutableMapOf<String, Int>() } as MutableMap<String, Int>
    @Suppress("UNCHECKED_CAST")
    private fun getPresets(): MutableList<MutableMap<String, Int>> = states.getOrPut("$featureKey-Presets") { mutableListOf<MutableMap<String, Int>>() } as MutableList<MutableMap<String, Int>>
    
    /**
     * This is the paint color for grid clicks; the value 0 acts as the eraser.
     */
    private var currentColor = 0xFFFFFFFF.toInt()

    override fun method_25394(guiGraphics: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        guiGraphics.method_25294(0, 0, field_22789, field_22790, 0xCC000000.toInt())
        val pW = 420; val pH = 240
        val left = (field_22789 - pW) / 2; val top = (field_22790 - pH) / 2
        val right = left + pW; val bottom = top + pH

        guiGraphics.method_25294(left, top, right, bottom, COLOR_BG)
        drawBorder(guiGraphics, left, top, right, bottom, COLOR_VIOLET)

        guiGraphics.method_25300(field_22793, "DISEÑADOR Y PRESETS DE MIRA", field_22789 / 2, top + 10, 0xFFBF40BF.toInt())

        val col1X = left + 10
        guiGraphics.method_25303(field_22793, "Colores", col1X, top + 40, 0xFFAAAAAA.toInt())
        // The last entry, 0, is the eraser swatch. method_25402 keeps its own copy of this list
        // and its positions, so the two must change together.
        val colors = listOf(0xFFFFFFFF.toInt(), 0xFF8A2BE2.toInt(), 0xFF00FFFF.toInt(), 0xFFFF0000.toInt(), 0xFF00FF00.toInt(), 0x00000000)
        colors.forEachIndexed { i, color ->
            val cy = top + 55 + i * 22
            val isEraser = color == 0
            // A fully transparent fill would be invisible, so the eraser swatch is drawn gray
            // instead.
            guiGraphics.method_25294(col1X, cy, col1X + 18, cy + 18, if (isEraser) 0xFF333333.toInt() else color)
            // Only a color equal to one of the six swatches gets a highlight, so a color chosen
            // with the palette picker usually shows none.
            if (currentColor == color) drawBorder(guiGraphics, col1X - 2, cy - 2, col1X + 20, cy + 20, 0xFFFFFFFF.toInt())
        }

        // Botón para abrir Selector de Color Profundo
        val paletteBtnY = top + 55 + (colors.size * 22)
        guiGraphics.method_25294(col1X, paletteBtnY, col1X + 50, paletteBtnY + 15, 0xFF1C1C24.toInt())
        guiGraphics.method_25300(field_22793, "PALETTE", col1X + 25, paletteBtnY + 4, 0xFFFFFFFF.toInt())

        val gridLeft = left + 70; val gridTop = top + 40
        for (y in 0 until GRID_SIZE) {
            for (x in 0 until GRID_SIZE) {
                val cx = gridLeft + x * CELL_SIZE; val cy = gridTop + y * CELL_SIZE
                val color = getPixels()["$x,$y"] ?: 0x11FFFFFF
                // Each cell is drawn one pixel smaller than CELL_SIZE, which leaves a gap between
                // cells. Unpainted cells show a faint white.
                guiGraphics.method_25294(cx, cy, cx + CELL_SIZE - 1, cy + CELL_SIZE - 1, color)
            }
        }

        val col3X = gridLeft + 175
        // Presets Header
        guiGraphics.method_25303(field_22793, "Presets Guardados", col3X, top + 40, 0xFFAAAAAA.toInt())
        
        val presetsY = top + 55
        for (i in 0 until 5) {
            val py = presetsY + i * 25
            // All five slots are drawn, but only the first getPresets().size of them are labelled
            // and can be loaded.
            val hasPreset = i < getPresets().size
            guiGraphics.method_25294(col3X, py, col3X + 100, py + 20, 0xFF15151C.toInt())
            drawBorder(guiGraphics, col3X, py, col3X + 100, py + 20, 0xFF333333.toInt())
            guiGraphics.method_25300(field_22793, if (hasPreset) "Preset ${i+1}" else "[ Vacío ]", col3X + 50, py + 6, if (hasPreset) 0xFFFFFFFF.toInt() else 0xFF444444.toInt())
        }

        // Botones de presets y lienzo
        renderButton(guiGraphics, col3X, bottom - 60, 100, 15, "NUEVO PRESET", 0xFF2E8B57.toInt())
        renderButton(guiGraphics, col3X, bottom - 40, 100, 15, "LIMPIAR LIENZO", 0xFF8B0000.toInt())

        // Botón Guardar y Salir
        renderButton(guiGraphics, right - 110, bottom - 25, 100, 15, "GUARDAR Y SALIR", 0xFF8A2BE2.toInt())

        // Preview de la mira actual a la derecha del todo
        val preX = right - 50; val preY = top + 110
        guiGraphics.method_25300(field_22793, "Preview", preX, preY - 15, 0xFFAAAAAA.toInt())
        guiGraphics.method_25294(preX - 10, preY - 10, preX + 10, preY + 10, 0xFF000000.toInt())
        getPixels().forEach { (pos, color) ->
            val p = pos.split(",")
            val px = p[0].toInt(); val py = p[1].toInt()
            // Each cell becomes one pixel, offset by -8 so the 16 by 16 grid spans preX-8..preX+7
            // inside the 20 by 20 black box. For example, cell "3,4" lands at preX-5, preY-4.
            guiGraphics.method_25294(preX + px - 8, preY + py - 8, preX + px - 7, preY + py - 7, color)
        }

        super.method_25394(guiGraphics, mouseX, mouseY, partialTick)
    }

    private fun renderButton(g: class_332, x: Int, y: Int, w: Int, h: Int, text: String, color: Int) {
        g.method_25294(x, y, x + w, y + h, color)
        drawBorder(g, x, y, x + w, y + h, 0xFFFFFFFF.toInt())
        g.method_25300(field_22793, text, x + w / 2, y + h / 2 - 4, 0xFFFFFFFF.toInt())
    }

    override fun method_25402(event: class_11909, doubleClick: Boolean): Boolean {
        val mx = event.comp_4798()
        val my = event.comp_4799()
        val left = (field_22789 - 420) / 2; val top = (field_22790 - 240) / 2
        val right = left + 420; val bottom = top + 240
        val col1X = left + 10; val gridLeft = left + 70; val col3X = gridLeft + 175

        // Regions are tested from top to bottom and the first match returns, so if regions
        // overlapped, the earlier one would win.
        val paletteBtnY = top + 55 + (6 * 22)
        if (mx >= col1X && mx <= col1X + 50 && my >= paletteBtnY && my <= paletteBtnY + 15) {
            // When the picker applies a color, it calls this lambda and then reopens this same
            // instance. As a result, the new currentColor and the live pixel map both survive the
            // round trip.
            field_22787?.method_1507(ColorPickerScreen(this, currentColor) { currentColor = it })
            return true
        }

        if (mx in col1X.toDouble()..(col1X + 18).toDouble()) {
            val colors = listOf(0xFFFFFFFF.toInt(), 0xFF8A2BE2.toInt(), 0xFF00FFFF.toInt(), 0xFFFF0000.toInt(), 0xFF00FF00.toInt(), 0x00000000)
            colors.forEachIndexed { i, color ->
                val cy = top + 55 + i * 22
                if (my >= cy && my <= cy + 18) { currentColor = color; playClickSound(); return true }
            }
        }

        if (mx >= gridLeft && mx < gridLeft + GRID_SIZE * CELL_SIZE && my >= top + 40 && my < top + 40 + GRID_SIZE * CELL_SIZE) {
            // A click 37 pixels past gridLeft gives gx 3. The strict < bounds keep gx and gy in
            // 0..15.
            val gx = ((mx - gridLeft) / CELL_SIZE).toInt(); val gy = ((my - (top + 40)) / CELL_SIZE).toInt()
            // Erasing removes the key rather than storing 0, so the map and the preview hold only
            // painted cells.
            if (currentColor == 0) getPixels().remove("$gx,$gy") else getPixels()["$gx,$gy"] = currentColor
            return true
        }

        if (mx in col3X.toDouble()..(col3X + 100).toDouble()) {
            val presetsY = top + 55
            for (i in 0 until 5) {
                val py = presetsY + i * 25
                // Loading copies the preset's entries into the live pixel map rather than
                // replacing the map, so later painting does not alter the stored preset. Clicks on
                // empty slots fall through to the checks below.
                if (my >= py && my <= py + 20 && i < getPresets().size) { getPixels().clear(); getPixels().putAll(getPresets()[i]); playClickSound(); return true }
            }
        }
        
        if (mx in col3X.toDouble()..(col3X+100).toDouble() && my in (bottom-60).toDouble()..(bottom-45).toDouble()) { 
            // HashMap copies the current pixels, so each preset is a snapshot. Once five presets
            // exist, the click is still consumed but nothing is added.
            if (getPresets().size < 5) { getPresets().add(HashMap(getPixels())); playClickSound() }
            return true 
        }
        if (mx in col3X.toDouble()..(col3X+100).toDouble() && my in (bottom-40).toDouble()..(bottom-25).toDouble()) { getPixels().clear(); playClickSound(); return true }
        // Pixels are written into states as they are painted, so this button only switches back to
        // parent.
        if (mx in (right - 110).toDouble()..right.toDouble() && my in (bottom - 25).toDouble()..bottom.toDouble()) { field_22787?.method_1507(parent); playClickSound(); return true }
        
        return super.method_25402(event, doubleClick)
    }

    private fun playClickSound() {
        // If field_22787 is null, no sound is played.
        val mc = field_22787 ?: return
        mc.method_1483()?.method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f))
    }

    private fun drawBorder(g: class_332, l: Int, t: Int, r: Int, b: Int, c: Int) {
        // This draws the same inside-edge border as ColorPickerScreen, so outer sizes stay
        // unchanged.
        g.method_25294(l, t, r, t + 1, c); g.method_25294(l, b - 1, r, b, c)
        g.method_25294(l, t, l + 1, b, c); g.method_25294(r - 1, t, r, b, c)
    }
}
