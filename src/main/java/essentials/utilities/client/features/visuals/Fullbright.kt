/*
 * On every client tick, sets the option returned by method_42473 to 100.0 while "Level Light" is
 * true. When the setting is off and the value is still exactly 100.0, it sets the value back to
 * 1.0.
 */
package essentials.utilities.client.features.visuals

import essentials.utilities.client.gui.UtilityMenuScreen

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents

@Environment(EnvType.CLIENT)
object Fullbright {
    private const val FEATURE_KEY = "HUD Y VISUALS - Level Light"

    fun register() {
        ClientTickEvents.START_CLIENT_TICK.register { client ->
            val states = UtilityMenuScreen.states
            if (states[FEATURE_KEY] == true) {
                client.field_1690.method_42473().method_41748(100.0)
            } else if (client.field_1690.method_42473().method_41753() == 100.0) {
                // Only restore gamma if it is still the value this feature set
                client.field_1690.method_42473().method_41748(1.0)
            }
        }
    }
}
