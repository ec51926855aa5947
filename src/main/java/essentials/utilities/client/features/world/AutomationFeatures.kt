/*
 * After the local player breaks a block, it checks two menu toggles and, for states accepted by
 * isLog or isOre, floods breadth-first through all 26 surrounding positions, calling
 * gameMode.method_2910 on each matching position. Tree mode connects any state that isLog accepts,
 * while ore mode connects only the exact block that was broken first. The shared isBreakingChain
 * flag is set for the whole chain and cleared in finally, so no chain can start inside another,
 * even if one throws.
 */
package essentials.utilities.client.features.world

import essentials.utilities.client.gui.UtilityMenuScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2680
import net.minecraft.class_310
import net.minecraft.class_3481
import net.minecraft.class_636
import net.minecraft.class_638
import net.minecraft.class_746
import net.minecraft.class_7923
import java.util.LinkedList
import java.util.Locale
import java.util.Queue

@Environment(EnvType.CLIENT)
object AutomationFeatures {
    /**
     * The limit is checked only before each queued position is expanded, so an expansion that
     * starts at 63 can still make up to 26 more method_2910 calls.
     */
    private const val MAX_BLOCKS = 64

    /** Set while a chain breaks, so the chain's own breaks start no other chain. */
    private var isBreakingChain = false

    fun register() {
        // Registered on the client's AFTER, which runs once the local player has broken a block
        // in the client world. The extra blocks are queued from the same starting position.
        ClientPlayerBlockBreakEvents.AFTER.register { world: class_638, player: class_746, pos: class_2338, state: class_2680 ->
            val client: class_310 = class_310.method_1551()

            // The toggles are read on every break event, so a menu change applies from the next
            // block broken.
            val states = UtilityMenuScreen.states
            val fallingTreeActive = states["Gameplay / building - Falling Tree"] == true
            val veinMiningActive = states["Gameplay / building - Vein Mining"] == true

            // A chain starts only when world.method_8608() is true, the breaker is the client's
            // field_1724, and no chain is already running.
            if (!isBreakingChain && world.method_8608() && player == client.field_1724) {
                try {
                    isBreakingChain = true
                    // The log test comes first, so with both toggles on, a state that passes both
                    // isLog and isOre is handled in tree mode.
                    if (fallingTreeActive && this.isLog(state)) {
                        this.breakConnectedBlocks(pos, state, true)
                    } else if (veinMiningActive && this.isOre(state)) {
                        this.breakConnectedBlocks(pos, state, false)
                    }
                } finally {
                    isBreakingChain = false
                }
            }
        }
    }

    private fun isLog(state: class_2680): Boolean {
        val id: String =
            class_7923.field_41175.method_10221(state.method_26204()).toString().lowercase(Locale.ROOT)
        // Any id containing "log" or "stem" counts even without the field_15475 tag. Lowercasing
        // with Locale.ROOT keeps the substring test independent of the system locale.
        return state.method_26164(class_3481.field_15475) || id.contains("log") || id.contains("stem")
    }

    private fun isOre(state: class_2680): Boolean {
        val id: String =
            class_7923.field_41175.method_10221(state.method_26204()).toString().lowercase(Locale.ROOT)
        // An id containing "ore" counts even when the state carries neither tag.
        return state.method_26164(class_3481.field_25806) || state.method_26164(class_3481.field_25807) || id.contains("ore")
    }

    private fun breakConnectedBlocks(startPos: class_2338, startState: class_2680, isTree: Boolean) {
        val client: class_310 = class_310.method_1551()
        val world: class_638? = client.field_1687
        val gameMode: class_636? = client.field_1761
        // With no world or game mode, nothing is read and nothing is sent.
        if (world == null || gameMode == null) return

        val queue: Queue<class_2338> = LinkedList()
        // Only the start and the matching positions are recorded, so a non-matching neighbour is
        // read again each time another queued position reaches it.
        val visited: MutableSet<class_2338> = LinkedHashSet()
        var brokenCount = 0

        queue.add(startPos)
        // The start position is marked first so it is never passed to method_2910; the player has
        // already broken it.
        visited.add(startPos)

        val targetBlock: class_2248 = startState.method_26204()

        // Las 26 posiciones vecinas (incluye diagonales)
        val offsets: MutableList<class_2338> = ArrayList<class_2338>()
        for (x in -1..1) {
            for (y in -1..1) {
                for (z in -1..1) {
                    // Skipping (0,0,0) leaves the 26 offsets of the 3×3×3 cube, including edge and
                    // corner diagonals.
                    if (x != 0 || y != 0 || z != 0) {
                        offsets.add(class_2338(x, y, z))
                    }
                }
            }
        }

        // The FIFO queue expands positions in the order they were found, so positions closer to
        // the start are broken before farther ones.
        while (!queue.isEmpty() && brokenCount < MAX_BLOCKS) {
            val current: class_2338 = queue.poll()

            for (offset in offsets) {
                val neighbor: class_2338 = current.method_10069(offset.method_10263(), offset.method_10264(), offset.method_10260())
                if (!visited.contains(neighbor)) {
                    val neighborState: class_2680 = world.method_8320(neighbor)
                    // Ore mode compares blocks by identity with targetBlock, so a chain never
                    // crosses into a different block.
                    val matches: Boolean = if (isTree) this.isLog(neighborState) else neighborState.method_26204() == targetBlock

                    if (matches) {
                        visited.add(neighbor)
                        queue.add(neighbor)

                        // Each match is passed to method_2910 as soon as it is found, before its
                        // own neighbours are expanded, so the server breaks it too.
                        gameMode.method_2910(neighbor, class_2350.field_11036)
                        brokenCount++
                    }
                }
            }
        }
    }
}
