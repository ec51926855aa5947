/*
 * Keeps a free-camera position that moves apart from the player, driven by one handler on the
 * client's start-of-tick event that reads its settings from UtilityMenuScreen.states. When the
 * "FreeCam" setting is true, each press of the configured key flips `active`, and turning it on
 * copies the player's coordinates into fakeX, fakeY and fakeZ. While active, held movement keys
 * shift those coordinates by 0.4 per tick and the player's velocity is zeroed. The @JvmStatic
 * getters let other code read the flag and coordinates.
 */
package essentials.utilities.client.features.visuals

import essentials.utilities.client.gui.UtilityMenuScreen

import kotlin.jvm.JvmStatic
import kotlin.math.cos
import kotlin.math.sin

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.minecraft.class_2561
import net.minecraft.class_3675
import org.lwjgl.glfw.GLFW

@Environment(EnvType.CLIENT)
object CameraFeatures {
    /**
     * Only `active` is reset when the setting turns off, so the fake coordinates keep stale values
     * until the next activation copies fresh ones.
     */
    private var active = false; private var fakeX = 0.0; private var fakeY = 0.0; private var fakeZ = 0.0

    fun register() {
        ClientTickEvents.START_CLIENT_TICK.register { client ->
            val states = UtilityMenuScreen.states
            // With no player the tick is skipped entirely and `active` keeps its previous value.
            val player = client.field_1724 ?: return@register
            val isEnabled = states["HUD Y VISUALS - FreeCam"] == true

            // Turning the setting off forces `active` false, so enabling it again always starts
            // with the camera off.
            if (!isEnabled) { active = false; return@register }

            // F4 is used when no Int is stored under the key setting.
            val fcKey = states["HUD Y VISUALS - FreeCam-Key"] as? Int ?: GLFW.GLFW_KEY_F4

            if (class_3675.method_15987(client.method_22683(), fcKey)) {
                // "fc_lock" keeps a held key from toggling every tick
                if (!states.containsKey("fc_lock")) {
                    // The flip runs only on the first tick of a press, so one press toggles
                    // exactly once.
                    active = !active
                    if (active) { fakeX = player.method_23317(); fakeY = player.method_23318(); fakeZ = player.method_23321() }
                    states["fc_lock"] = true
                    player.method_7353(class_2561.method_43470("§d[Essentials] §fFreeCam: ${if(active) "§aON" else "§cOFF"}"), true)
                }
            } else {
                // Releasing the key clears the lock, which is what allows the next press to toggle
                // again.
                states.remove("fc_lock")
            }

            if (active) {
                val speed = 0.4
                // Holding both vertical keys cancels out, since each moves fakeY by the same 0.4.
                if (client.field_1690.field_1903.method_1434()) fakeY += speed
                if (client.field_1690.field_1832.method_1434()) fakeY -= speed
                // Moves along the player's yaw. With yaw 0, one key adds 0.4 to fakeZ per tick and
                // the other subtracts 0.4.
                val rot = Math.toRadians(player.method_36454().toDouble())
                if (client.field_1690.field_1894.method_1434()) { fakeX -= sin(rot) * speed; fakeZ += cos(rot) * speed }
                if (client.field_1690.field_1881.method_1434()) { fakeX += sin(rot) * speed; fakeZ -= cos(rot) * speed }
                // Velocity is set to zero on every active tick.
                player.method_18800(0.0, 0.0, 0.0)
            }
        }
    }

    @JvmStatic fun isActive() = active
    @JvmStatic fun getFakeX() = fakeX
    @JvmStatic fun getFakeY() = fakeY
    @JvmStatic fun getFakeZ() = fakeZ
}
