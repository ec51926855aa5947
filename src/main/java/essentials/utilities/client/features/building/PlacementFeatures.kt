/*
 * Keeps the most recent five non-empty stacks passed to addRecentBlock, newest first, with at most
 * one entry per method_7964 string; register has an empty body.
 */
package essentials.utilities.client.features.building

import java.util.LinkedList

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1799

@Environment(EnvType.CLIENT)
object PlacementFeatures {
    fun register() {
    }

    private val recentBlockList = LinkedList<class_1799>()

    /**
     * Read-only view of the live list, so it shows later additions too.
     */
    val recentBlocks: List<class_1799>
        get() = recentBlockList

    fun addRecentBlock(stack: class_1799) {
        if (stack.method_7960()) return
        // Remove duplicatas para não repetir o mesmo bloco
        recentBlockList.removeIf { it.method_7964().string == stack.method_7964().string }
        recentBlockList.addFirst(stack.method_7972())
        // Adding a sixth distinct entry evicts the oldest one from the end.
        if (recentBlockList.size > 5) recentBlockList.removeLast()
    }
}
