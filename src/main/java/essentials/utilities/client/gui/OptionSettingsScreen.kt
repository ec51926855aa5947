/*
 * Shows a client-only settings page for one option: a dimmed backdrop, a centred heading that
 * names the option, and a grey hint to press Escape. Click and scroll events go straight to the
 * base class. Closing switches back to the screen passed in as parent.
 */
package essentials.utilities.client.gui

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_11909
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_437

@Environment(EnvType.CLIENT)
class OptionSettingsScreen(
    private val parent: class_437,
    private val optionName: String,
    private val categoryName: String,
    private val states: MutableMap<String, Boolean>
) : class_437(class_2561.method_43470(optionName)) {

    /**
     * The heading sits at the vertical centre and the hint 20 px below it, both centred
     * horizontally.
     */
    override fun method_25394(guiGraphics: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        guiGraphics.method_25294(0, 0, this.field_22789, this.field_22790, 0xCC000000.toInt())

        guiGraphics.method_25300(
            this.field_22793,
            "Configuración de $optionName",
            this.field_22789 / 2,
            this.field_22790 / 2,
            -1
        )

        guiGraphics.method_25300(
            this.field_22793,
            "Presiona ESC para volver",
            this.field_22789 / 2,
            this.field_22790 / 2 + 20,
            0xFF888888.toInt()
        )

        super.method_25394(guiGraphics, mouseX, mouseY, partialTick)
    }

    override fun method_25402(event: class_11909, doubleClick: Boolean): Boolean {
        return super.method_25402(event, doubleClick)
    }

    override fun method_25401(mx: Double, my: Double, h: Double, v: Double): Boolean {
        return super.method_25401(mx, my, h, v)
    }

    // ESC returns to the screen this one was opened from.
    override fun method_25419() {
        field_22787?.method_1507(parent)
    }
}
