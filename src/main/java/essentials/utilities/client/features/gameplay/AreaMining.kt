/*
 * Client-only object exposing a register method with no body.
 */
package essentials.utilities.client.features.gameplay

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object AreaMining {
    fun register() {
    }
}
