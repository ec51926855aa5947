/*
 * Edits one HUD element whose settings live in the shared states map, under keys made of
 * featureKey plus a suffix. Rendering draws a centred 220x240 panel and a preview of the element
 * at its stored position, color and scale. It then draws rows chosen by substrings of featureKey.
 * The click, drag and release handlers repeat the same row layout to hit-test presses, and they
 * write changes straight into states. isBinding lasts from a click on the key row to the next key
 * press, and isDragging lasts from a press on the preview to release.
 */
package essentials.utilities.client.gui

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_11908
import net.minecraft.class_11909
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_3532
import net.minecraft.class_437

import org.lwjgl.glfw.GLFW

/**
 * A missing or wrongly typed entry in states falls back to a default at each place it is read.
 */
@Environment(EnvType.CLIENT)
class HUDConfigScreen(
    private val parent: class_437,
    private val featureKey: String,
    private val states: MutableMap<String, Any>
) : class_437(class_2561.method_43470("HUD Editor Pro")) {

    private val COLOR_BG = 0xEE0B0B0F.toInt()
    private val COLOR_VIOLET = 0xFF8A2BE2.toInt()
    private var isBinding = false
    private var isDragging = false

    override fun method_25394(g: class_332, mx: Int, my: Int, delta: Float) {
        g.method_25294(0, 0, this.field_22789, this.field_22790, 0x66000000)

        val pW = 220
        val pH = 240
        // Centres the panel; for a 640x360 window, left is 210 and top is 60.
        val left = (this.field_22789 - pW) / 2
        val top = (this.field_22790 - pH) / 2

        g.method_25294(left, top, left + pW, top + pH, COLOR_BG)
        drawBorder(g, left, top, left + pW, top + pH, COLOR_VIOLET)

        val tr = this.field_22793
        // Keeps the text after the last " - ", so "HUD - Mini map" shows as MINI MAP; a key
        // without the separator is shown whole.
        val elementName = featureKey.split(" - ").last().uppercase()
        g.method_25300(tr, "EDITOR: $elementName", this.field_22789 / 2, top + 12, -1)

        // Position and scale are read only as Double; anything else gives 10,10 and 1.0.
        val px = (states[featureKey + "-X"] as? Double ?: 10.0).toInt()
        val py = (states[featureKey + "-Y"] as? Double ?: 10.0).toInt()
        val color = states[featureKey + "-Color"] as? Int ?: -1
        val scale = (states[featureKey + "-Scale"] as? Double ?: 1.0).toFloat()

        // The preview is drawn inside a pushed transform moved to the stored position and scaled;
        // popping it leaves the panel drawing below unaffected.
        g.method_51448().pushMatrix()
        g.method_51448().translate(px.toFloat(), py.toFloat())
        g.method_51448().scale(scale, scale)
        g.method_25294(-2, -2, 70, 12, 0x668A2BE2)
        g.method_25303(tr, "[ ARRASTRAR ]", 0, 0, color)
        g.method_51448().popMatrix()

        var currY = top + 40
        // FreeCam and Locked Slot get only the key row, Zoom gets both key and color rows, and
        // every other feature gets only the color row; each row advances currY by 35, and the
        // mouse handlers repeat this layout.
        if (featureKey.contains("FreeCam") || featureKey.contains("Zoom") || featureKey.contains("Locked Slot")) {
            val keyId = states[featureKey + "-Key"] as? Int ?: -1
            // glfwGetKeyName returns null for keys without a printable name, and those show as
            // NONE.
            val keyName = if (isBinding) "§b>>> PULSA TECLA <<<" else "TECLA: §f" + (GLFW.glfwGetKeyName(keyId, 0)?.uppercase() ?: "NONE")
            g.method_25294(left + 20, currY, left + pW - 20, currY + 25, 0xFF1C1C24.toInt())
            g.method_25300(tr, keyName, this.field_22789 / 2, currY + 8, -1)
            currY += 35
        }

        if (!featureKey.contains("FreeCam") && !featureKey.contains("Locked Slot")) {
            g.method_25294(left + 20, currY, left + pW - 20, currY + 25, 0xFF1C1C24.toInt())
            g.method_25300(tr, "🎨 CAMBIAR COLOR", this.field_22789 / 2, currY + 8, -1)
            currY += 35
        }

        g.method_25303(tr, "TAMAÑO: ${String.format("%.1f", scale)}x", left + 20, currY, 0xFFAAAAAA.toInt())
        currY += 12
        g.method_25294(left + 20, currY, left + pW - 20, currY + 4, 0xFF333333.toInt())

        // Inverse of updateScale over the 180 px track (pW - 40): a scale of 1.25 gives (0.75 /
        // 1.5) * 180 = 90, which puts the knob mid-track.
        val sliderX = left + 20 + (((scale - 0.5) / 1.5) * (pW - 40)).toInt()
        g.method_25294(sliderX - 2, currY - 2, sliderX + 2, currY + 6, COLOR_VIOLET)

        currY += 25
        renderUniqueOptions(g, left + 20, currY)

        g.method_25300(tr, "§8ESC para Guardar y Salir", this.field_22789 / 2, top + pH - 15, 0xFF444444.toInt())
        super.method_25394(g, mx, my, delta)
    }

    private fun renderUniqueOptions(g: class_332, x: Int, y: Int) {
        val tr = this.field_22793
        if (featureKey.contains("Mini map")) {
            val showEnt = states[featureKey + "-ShowEntities"] as? Boolean ?: true
            g.method_25303(tr, "Ver Entidades: " + if (showEnt) "§aSI" else "§cNO", x, y, -1)
        } else if (featureKey.contains("Info hud")) {
            g.method_25303(tr, "Estilo: §dEssentials Pro", x, y, -1)
        }
    }

    /**
     * Tests targets in drawing order, and the first hit consumes the click; the 180 px width and
     * 200 px right edge mirror pW = 220.
     */
    override fun method_25402(event: class_11909, doubleClick: Boolean): Boolean {
        val mx = event.comp_4798()
        val my = event.comp_4799()
        val left = (this.field_22789 - 220) / 2
        val top = (this.field_22790 - 240) / 2
        var currY = top + 40

        if (featureKey.contains("FreeCam") || featureKey.contains("Zoom") || featureKey.contains("Locked Slot")) {
            if (mx in (left + 20).toDouble()..(left + 200).toDouble() && my in currY.toDouble()..(currY + 25).toDouble()) {
                isBinding = true
                return true
            }
            currY += 35
        }

        if (!featureKey.contains("FreeCam") && !featureKey.contains("Locked Slot")) {
            if (mx in (left + 20).toDouble()..(left + 200).toDouble() && my in currY.toDouble()..(currY + 25).toDouble()) {
                // Opens the color picker with the current color and a callback that writes the
                // chosen color back into states.
                field_22787?.method_1507(ColorPickerScreen(this, states[featureKey + "-Color"] as? Int ?: -1) {
                    color -> states[featureKey + "-Color"] = color
                })
                return true
            }
            currY += 35
        }

        // Reaches the track line; the band from 5 px above to 10 px below it covers the knob.
        currY += 12
        if (mx in (left + 20).toDouble()..(left + 200).toDouble() && my in (currY - 5).toDouble()..(currY + 10).toDouble()) {
            updateScale(mx, left + 20, 180)
            return true
        }

        val px = states[featureKey + "-X"] as? Double ?: 10.0
        val py = states[featureKey + "-Y"] as? Double ?: 10.0
        // A press in the 70 by 12 area starting at the stored corner begins a drag.
        if (mx in px..(px + 70) && my in py..(py + 12)) {
            isDragging = true
            return true
        }
        return super.method_25402(event, doubleClick)
    }

    /**
     * While dragging, the element's top-left corner follows the pointer; separately, a drag inside
     * the slider band keeps adjusting the scale.
     */
    override fun method_25403(event: class_11909, deltaX: Double, deltaY: Double): Boolean {
        if (isDragging) {
            states[featureKey + "-X"] = event.comp_4798()
            states[featureKey + "-Y"] = event.comp_4799()
        }
        val left = (this.field_22789 - 220) / 2
        val top = (this.field_22790 - 240) / 2
        // Adds the same row offsets as rendering; for Zoom this is top + 40 + 35 + 35 + 12 = top +
        // 122.
        val currY = top + 40 + (if (featureKey.contains("FreeCam") || featureKey.contains("Zoom") || featureKey.contains("Locked Slot")) 35 else 0) + (if (!featureKey.contains("FreeCam") && !featureKey.contains("Locked Slot")) 35 else 0) + 12

        if (event.comp_4798() in (left + 20).toDouble()..(left + 200).toDouble() && event.comp_4799() in (currY - 5).toDouble()..(currY + 10).toDouble()) {
            updateScale(event.comp_4798(), left + 20, 180)
        }
        return true
    }

    override fun method_25406(mouseButtonEvent: class_11909): Boolean {
        isDragging = false
        return super.method_25406(mouseButtonEvent)
    }

    // Maps the slider position onto a scale between 0.5x and 2.0x.
    private fun updateScale(mx: Double, startX: Int, width: Int) {
        // A pointer 90 px into the 180 px track gives 0.5 and a scale of 1.25, and any position
        // past either end clamps to 0.5 or 2.0.
        val percent = class_3532.method_15350((mx - startX) / width, 0.0, 1.0)
        states[featureKey + "-Scale"] = 0.5 + (percent * 1.5)
    }

    override fun method_25404(keyEvent: class_11908): Boolean {
        // While binding, the next key, Escape included, is stored as the key code, so that press
        // does not leave the screen.
        if (isBinding) {
            states[featureKey + "-Key"] = keyEvent.method_74228()
            isBinding = false
            return true
        }
        // Edits were written to states as they happened, so closing only switches back to parent.
        if (keyEvent.method_74228() == GLFW.GLFW_KEY_ESCAPE) {
            field_22787?.method_1507(parent)
            return true
        }
        return super.method_25404(keyEvent)
    }

    /**
     * Draws four 1 px strips just inside the edges of the given rectangle.
     */
    private fun drawBorder(g: class_332, l: Int, t: Int, r: Int, b: Int, c: Int) {
        g.method_25294(l, t, r, t + 1, c)
        g.method_25294(l, b - 1, r, b, c)
        g.method_25294(l, t, l + 1, b, c)
        g.method_25294(r - 1, t, r, b, c)
    }
}
