/*
 * Stores a position, colour and scale for each HUD element name in a concurrent map, seeded with
 * five entries when the object initialises.
 */
package essentials.utilities.client.features.hud

import java.util.concurrent.ConcurrentHashMap

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object HudConfig {
    /**
     * Fields are var, so editing an instance from get changes the stored entry.
     */
    @Environment(EnvType.CLIENT)
    data class ElementPos(
        var x: Int,
        var y: Int,
        var color: Int = -1,
        var scale: Float = 1.0f
    )

    /**
     * Keys are matched exactly, so "FPS" and "fps" are separate entries.
     */
    val elementConfigs = ConcurrentHashMap<String, ElementPos>()

    init {
        elementConfigs["Armor HUD"]        = ElementPos(10, 10)
        elementConfigs["FPS"]              = ElementPos(10, 80)
        elementConfigs["Coordinates"]      = ElementPos(10, 100)
        elementConfigs["Ping"]             = ElementPos(10, 120)
        elementConfigs["Durability HUD"]   = ElementPos(10, 30)
    }

    /**
     * An unknown name gets ElementPos(10, 10) stored, and later calls return that same instance.
     */
    fun get(name: String): ElementPos =
        elementConfigs.getOrPut(name) { ElementPos(10, 10) }
}
