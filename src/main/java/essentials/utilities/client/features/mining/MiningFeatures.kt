/*
 * Turns one block break into a chain of further breaks. With the falling-tree toggle and the
 * required tool, connected blocks of the broken log's type are broken. With the vein toggle on,
 * the vein key held and a pickaxe-tagged item in hand, connected blocks of the broken ore are
 * broken. Both chains gather positions by a breadth-first search over the 26 surrounding positions
 * of each block, then send a break call for each through the client's interaction manager. The
 * isBreakingChain flag spans the whole chain, so a handleBlockBreak call arriving while a chain
 * runs returns at once.
 */
package essentials.utilities.client.features.mining

import essentials.utilities.client.gui.UtilityMenuScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2680
import net.minecraft.class_310
import net.minecraft.class_3481
import net.minecraft.class_3489
import net.minecraft.class_3675
import org.lwjgl.glfw.GLFW
import java.util.LinkedList

@Environment(EnvType.CLIENT)
object MiningFeatures {

    private var isBreakingChain = false

    fun register() {
    }

    fun handleBlockBreak(client: class_310, pos: class_2338, state: class_2680) {
        // Calls made while a chain is running end here, so one chain cannot start another.
        if (isBreakingChain) return
        
        val states = UtilityMenuScreen.states
        val player = client.field_1724 ?: return
        val heldItem = player.method_6047()
        
        // A missing setting, or one that is not an Int, falls back to the grave accent key.
        val veinKey = (states["Gameplay / building - Vein Mining-Key"] as? Int) ?: GLFW.GLFW_KEY_GRAVE_ACCENT
        val isVeinKeyDown = class_3675.method_15987(client.method_22683(), veinKey)

        try {
            isBreakingChain = true
            
            // 1. Capitação (Falling Tree)
            // Requirement: Axe + Log
            if (states["Gameplay / building - Falling Tree"] == true) {
                if (heldItem.method_31573(class_3489.field_42612) && state.method_26164(class_3481.field_15475)) {
                    val block = state.method_26204()
                    executeTreeCapitator(client, pos, block)
                }
            }

            // 2. Vein Miner
            // Requirement: Pickaxe + Ore + Hotkey
            if (states["Gameplay / building - Vein Mining"] == true && isVeinKeyDown) {
                if (heldItem.method_31573(class_3489.field_42614) && isOre(state)) {
                    val block = state.method_26204()
                    executeVeinMiner(client, pos, block)
                }
            }
        } finally {
            // Reset in finally so an exception during a chain cannot leave every later break
            // ignored.
            isBreakingChain = false
        }
    }

    private fun isOre(state: class_2680): Boolean {
        // Ore block tags, plus quartz ore matched by name
        return state.method_26164(class_3481.field_29193) ||
               state.method_26164(class_3481.field_28988) ||
               state.method_26164(class_3481.field_28989) ||
               state.method_26164(class_3481.field_23062) ||
               state.method_26164(class_3481.field_28991) ||
               state.method_26164(class_3481.field_28990) ||
               state.method_26164(class_3481.field_29195) ||
               state.method_26164(class_3481.field_29194) ||
               state.method_26204().toString().contains("quartz_ore")
    }

    /**
     * The start position is queued but never added to logs, since the player's own break covers
     * it. Neighbours must be the exact same block, so a different wood type stops the search.
     * Leaves seen next to any visited position set foundLeaves.
     */
    private fun executeTreeCapitator(client: class_310, startPos: class_2338, targetBlock: class_2248) {
        val world = client.field_1687 ?: return
        val gameMode = client.field_1761 ?: return
        val player = client.field_1724 ?: return

        val logs = mutableListOf<class_2338>()
        val queue = LinkedList<class_2338>()
        val visited = mutableSetOf<class_2338>()

        queue.add(startPos)
        visited.add(startPos)

        var foundLeaves = false

        // The cap is checked before each poll, so at most 256 logs are collected even if the queue
        // still holds more.
        while (queue.isNotEmpty() && logs.size < 256) {
            val current = queue.poll()
            if (current != startPos) logs.add(current)

            for (dx in -1..1) {
                for (dy in -1..1) {
                    for (dz in -1..1) {
                        val neighbor = current.method_10069(dx, dy, dz)
                        if (visited.add(neighbor)) {
                            val neighborState = world.method_8320(neighbor)
                            if (neighborState.method_26204() == targetBlock) {
                                queue.add(neighbor)
                            } else if (neighborState.method_26164(class_3481.field_15503)) {
                                foundLeaves = true
                            }
                        }
                    }
                }
            }
        }

        // For example, a cluster of 5 logs with no leaves is still felled, while 6 logs without
        // leaves stop here and nothing is broken.
        if (!foundLeaves && logs.size > 5) return // Without leaves only small clusters are felled

        // Break from top to bottom
        logs.sortByDescending { it.method_10264() }

        for (pos in logs) {
            // Stops before the tool breaks: with an empty hand, or with a damageable item whose
            // damage has reached max minus one, e.g. 249 of 250.
            if (player.method_6047().method_7960() || (player.method_6047().method_7963() && player.method_6047().method_7919() >= player.method_6047().method_7936() - 1)) break
            gameMode.method_2910(pos, class_2350.field_11036)
        }
    }

    /**
     * Same search as the tree chain, capped at 128 ores and with no leaves rule; the start block
     * is again left out of the list.
     */
    private fun executeVeinMiner(client: class_310, startPos: class_2338, targetBlock: class_2248) {
        val world = client.field_1687 ?: return
        val gameMode = client.field_1761 ?: return
        val player = client.field_1724 ?: return

        val ores = mutableListOf<class_2338>()
        val queue = LinkedList<class_2338>()
        val visited = mutableSetOf<class_2338>()

        queue.add(startPos)
        visited.add(startPos)

        while (queue.isNotEmpty() && ores.size < 128) {
            val current = queue.poll()
            if (current != startPos) ores.add(current)

            for (dx in -1..1) {
                for (dy in -1..1) {
                    for (dz in -1..1) {
                        val neighbor = current.method_10069(dx, dy, dz)
                        if (visited.add(neighbor)) {
                            val neighborState = world.method_8320(neighbor)
                            if (neighborState.method_26204() == targetBlock) {
                                queue.add(neighbor)
                            }
                        }
                    }
                }
            }
        }

        // Positions are broken in search order, nearest first, each reporting the upward face.
        for (pos in ores) {
            if (player.method_6047().method_7960() || (player.method_6047().method_7963() && player.method_6047().method_7919() >= player.method_6047().method_7936() - 1)) break
            gameMode.method_2910(pos, class_2350.field_11036)
        }
    }
}
