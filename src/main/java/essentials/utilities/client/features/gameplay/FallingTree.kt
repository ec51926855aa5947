/*
 * Client-only object with an empty register method and a private predicate over block states.
 */
package essentials.utilities.client.features.gameplay

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2246
import net.minecraft.class_2680

@Environment(EnvType.CLIENT)
object FallingTree {
    fun register() {
    }

    /**
     * Returns true only when the state's method_26204 block is one of eight class_2246 fields,
     * compared by ==; any other block gives false.
     */
    private fun isLogBlock(state: class_2680): Boolean {
        val block = state.method_26204()
        return block == class_2246.field_10431 || block == class_2246.field_10037 || block == class_2246.field_10511 ||
               block == class_2246.field_10306 || block == class_2246.field_10533 || block == class_2246.field_10010 ||
               block == class_2246.field_37545 || block == class_2246.field_42729
    }
}
