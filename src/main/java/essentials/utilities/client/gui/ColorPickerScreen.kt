/*
 * Lets the user pick an ARGB color. The initial color is split into hue, saturation, value and
 * alpha; a ring of 360 swatches sets hue on click, three horizontal sliders set saturation, value
 * and alpha on drag, and a button passes the packed result to onColorSelected before switching
 * back to parent. Drawing and input share h, s, v and a. Both recompute every position from
 * centerX and centerY each time, so drawn and clickable areas stay aligned when the screen size
 * changes.
 */
package essentials.utilities.client.gui

import java.awt.Color

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_11909
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_437

/**
 * Selector de color personalizado con rueda de color y sliders HSV.
 */
@Environment(EnvType.CLIENT)
class ColorPickerScreen(
    private val parent: class_437, 
    private val initialColor: Int, 
    private val onColorSelected: (Int) -> Unit
) : class_437(class_2561.method_43470("Color Picker Pro")) {

    private var h: Float
    private var s: Float = 1.0f
    private var v: Float = 1.0f
    private var a: Float = 1.0f
    private val radius = 60.0

    init {
        // Masking with 0xFF after shr keeps each channel in 0..255, even though shr on a negative
        // Int fills with sign bits. For 0x80FF0000, alpha is 128, so a becomes about 0.502, and
        // red 255 gives h 0, s 1, v 1.
        val aInt = (initialColor shr 24) and 0xFF
        val rInt = (initialColor shr 16) and 0xFF
        val gInt = (initialColor shr 8) and 0xFF
        val bInt = initialColor and 0xFF
        val hsv = FloatArray(3)
        Color.RGBtoHSB(rInt, gInt, bInt, hsv)
        h = hsv[0]
        s = hsv[1]
        v = hsv[2]
        a = aInt / 255f
    }

    private val centerX: Int get() = field_22789 / 2
    private val centerY: Int get() = field_22790 / 2 - 20

    override fun method_25394(guiGraphics: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        guiGraphics.method_25294(0, 0, field_22789, field_22790, 0xAA000000.toInt())

        // 1. Rueda de Color (Hue)
        for (i in 0 until 360) {
            val angle = Math.toRadians(i.toDouble())
            // Swatch i sits at i degrees on a circle of radius 60. Because y grows downward, the
            // ring runs clockwise, which matches the atan2 used on click.
            val rx = centerX + Math.cos(angle) * radius
            val ry = centerY + Math.sin(angle) * radius
            val color = hsvToRgb(i / 360f, 1f, 1f, 1f)
            guiGraphics.method_25294(rx.toInt() - 4, ry.toInt() - 4, rx.toInt() + 4, ry.toInt() + 4, color)
        }

        // 2. Sliders (Saturación, Brillo, Alpha)
        val sliderX = centerX - 60
        val sliderY = centerY + 80
        
        // Saturación
        guiGraphics.method_25303(field_22793, "Saturación", sliderX - 65, sliderY, 0xFFCCCCCC.toInt())
        // Each slider is 120 wide and the rows are 20 apart, matching the bands checked in
        // method_25403.
        renderSlider(guiGraphics, sliderX, sliderY, 120, s.toDouble())
        
        // Brillo
        guiGraphics.method_25303(field_22793, "Brillo", sliderX - 65, sliderY + 20, 0xFFCCCCCC.toInt())
        renderSlider(guiGraphics, sliderX, sliderY + 20, 120, v.toDouble())

        // Opacidad (Alpha)
        guiGraphics.method_25303(field_22793, "Opacidad", sliderX - 65, sliderY + 40, 0xFFCCCCCC.toInt())
        renderSlider(guiGraphics, sliderX, sliderY + 40, 120, a.toDouble())

        // Previsualización
        val currentColor = hsvToRgb(h, s, v, a)
        guiGraphics.method_25294(centerX - 20, centerY - 20, centerX + 20, centerY + 20, currentColor)
        drawBorder(guiGraphics, centerX - 21, centerY - 21, centerX + 21, centerY + 21, 0xFFFFFFFF.toInt())

        guiGraphics.method_25300(field_22793, "Selector de Color Profesional", field_22789 / 2, centerY - 90, 0xFFBF40BF.toInt())
        guiGraphics.method_25300(field_22793, "§8Usá los sliders para Blanco, Negro y Gris", field_22789 / 2, field_22790 - 30, 0xFFAAAAAA.toInt())
        
        val btnX = centerX - 40
        val btnY = field_22790 - 55
        guiGraphics.method_25294(btnX, btnY, btnX + 80, btnY + 15, 0xFF8A2BE2.toInt())
        guiGraphics.method_25300(field_22793, "APLICAR", centerX, btnY + 4, 0xFFFFFFFF.toInt())

        super.method_25394(guiGraphics, mouseX, mouseY, partialTick)
    }

    private fun renderSlider(g: class_332, x: Int, y: Int, w: Int, value: Double) {
        g.method_25294(x, y + 4, x + w, y + 6, 0xFF333333.toInt())
        // With value 0.5 and w 120, pos is 60, so the knob spans x+58..x+62. value must stay in
        // 0..1 for the knob to stay on the track.
        val pos = (value * w).toInt()
        g.method_25294(x + pos - 2, y, x + pos + 2, y + 10, 0xFF8A2BE2.toInt())
    }

    override fun method_25402(event: class_11909, doubleClick: Boolean): Boolean {
        val mx = event.comp_4798()
        val my = event.comp_4799()

        val dx = mx - centerX
        val dy = my - centerY
        val dist = Math.sqrt(dx * dx + dy * dy)
        
        // Only clicks within 12 pixels either side of the ring count, so distances 48 to 72 from
        // the center change hue. Clicks on the preview in the middle do not.
        if (dist <= radius + 12 && dist >= radius - 12) {
            // atan2 returns -180..180 degrees, so negatives are shifted. For example, dx 0 and dy
            // -60 give -90, which becomes 270, so h is 0.75.
            val angle = Math.toDegrees(Math.atan2(dy, dx)).let { if (it < 0) it + 360 else it }
            h = (angle / 360.0).toFloat()
            return true
        }

        // This is the same rectangle as the APLICAR button drawn in method_25394: 80 wide, 15
        // tall, starting 55 pixels above the bottom edge.
        if (mx >= centerX - 40 && mx <= centerX + 40 && my >= field_22790 - 55 && my <= field_22790 - 40) {
            // The callback runs before the switch, so the parent already has the new color when it
            // is shown again.
            onColorSelected(hsvToRgb(h, s, v, a))
            field_22787?.method_1507(parent)
            return true
        }

        return super.method_25402(event, doubleClick)
    }

    override fun method_25403(event: class_11909, deltaX: Double, deltaY: Double): Boolean {
        val mx = event.comp_4798()
        val my = event.comp_4799()
        val sliderX = centerX - 60
        val sliderY = centerY + 80
        
        // Drag x maps linearly onto 0..1, so mx at sliderX + 30 sets 0.25. Each row's band is 15
        // tall and starts at its track's y, so each event changes only one of s, v or a.
        if (mx >= sliderX && mx <= sliderX + 120) {
            if (my >= sliderY && my <= sliderY + 15) s = ((mx - sliderX) / 120.0).toFloat().coerceIn(0f, 1f)
            else if (my >= sliderY + 20 && my <= sliderY + 35) v = ((mx - sliderX) / 120.0).toFloat().coerceIn(0f, 1f)
            else if (my >= sliderY + 40 && my <= sliderY + 55) a = ((mx - sliderX) / 120.0).toFloat().coerceIn(0f, 1f)
        }
        // The drag is always reported as handled, even when it is outside every slider.
        return true
    }

    private fun hsvToRgb(h: Float, s: Float, v: Float, a: Float): Int {
        // HSBtoRGB sets the top byte to 0xFF, so that byte is masked off and replaced. For
        // example, a 0.5 gives alpha 127, so the result is 0x7F000000 plus the RGB.
        val rgb = Color.HSBtoRGB(h, s, v)
        val alpha = (a * 255).toInt()
        return (alpha shl 24) or (rgb and 0x00FFFFFF)
    }

    private fun drawBorder(g: class_332, l: Int, t: Int, r: Int, b: Int, c: Int) {
        // Four one-pixel strips are drawn inside the l..r by t..b box, so the border does not make
        // the box larger.
        g.method_25294(l, t, r, t + 1, c); g.method_25294(l, b - 1, r, b, c)
        g.method_25294(l, t, l + 1, b, c); g.method_25294(r - 1, t, r, b, c)
    }
}
