package essentials.utilities.client.features.visuals

import essentials.utilities.client.gui.UtilityMenuScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_304
import net.minecraft.class_3675
import org.lwjgl.glfw.GLFW

@Environment(EnvType.CLIENT)
object ZoomFeature {
    private lateinit var zoomKey: class_304
    private var isZooming = false

    fun register() {
        zoomKey = KeyBindingHelper.registerKeyBinding(class_304(
            "key.essentials-utilities.zoom",
            GLFW.GLFW_KEY_C,
            class_304.class_11900.field_62556
        ))

        ClientTickEvents.START_CLIENT_TICK.register { client ->
            // Only zoom if the feature is enabled in the menu and key is held
            if (UtilityMenuScreen.states["HUD Y VISUALS - Zoom"] == true) {
                // A key bound in the HUD editor wins over the key binding.
                isZooming = (UtilityMenuScreen.states["HUD Y VISUALS - Zoom-Key"] as? Int)?.let { class_3675.method_15987(client.method_22683(), it) } ?: zoomKey.method_1434()
            } else {
                isZooming = false
            }
        }
    }

    fun getZoomFactor(): Double {
        return if (isZooming) 4.0 else 1.0
    }
}
