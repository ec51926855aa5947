/*
 * Client-only object; register is declared with an empty body.
 */
package essentials.utilities.client.features.building

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object ScaffoldPreviewFeature {
    fun register() {
    }
}
