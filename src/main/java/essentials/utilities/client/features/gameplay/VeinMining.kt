/*
 * Client-only object holding an empty register method and a private predicate that tests a block
 * state against a fixed set of class_2246 blocks.
 */
package essentials.utilities.client.features.gameplay

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2246
import net.minecraft.class_2680

@Environment(EnvType.CLIENT)
object VeinMining {
    fun register() {
    }

    /**
     * Takes the block from method_26204 and returns true if it equals any of the sixteen listed
     * fields; states of every other block return false.
     */
    private fun isOreBlock(state: class_2680): Boolean {
        val block = state.method_26204()
        // The || chain stops at the first match.
        return block == class_2246.field_10418 || block == class_2246.field_10212 || block == class_2246.field_10571 ||
               block == class_2246.field_10442 || block == class_2246.field_10080 || block == class_2246.field_10090 ||
               block == class_2246.field_27120 || block == class_2246.field_23077 || block == class_2246.field_22109 ||
               block == class_2246.field_29219 || block == class_2246.field_29027 ||
               block == class_2246.field_29026 || block == class_2246.field_29029 ||
               block == class_2246.field_29030 || block == class_2246.field_29028 ||
               block == class_2246.field_29221
    }
}
