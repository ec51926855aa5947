/*
 * Runs the mod's rules directly in this JVM against a client built on a temporary folder with a
 * joined world. Each test sets keys in the shared UtilityMenuScreen.states map, arranges the
 * hotbar or blocks, and then calls feature code itself: the start-tick event for auto tool,
 * MiningFeatures.handleBlockBreak for felling and veins, and PlacementFeatures.addRecentBlock.
 * Screens are initialised at 854 by 480 and clicked through method_25402, so coordinates match the
 * started game's.
 */
package essentials.utilities.client

import essentials.utilities.client.features.building.PlacementFeatures
import essentials.utilities.client.features.mining.MiningFeatures
import essentials.utilities.client.features.world.AutoTool
import essentials.utilities.client.gui.ColorPickerScreen
import essentials.utilities.client.gui.CrosshairConfigScreen
import essentials.utilities.client.gui.UtilityMenuScreen
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.minecraft.class_11909
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_304
import net.minecraft.class_310
import net.minecraft.class_315
import net.minecraft.class_332
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.awt.image.BufferedImage
import java.io.BufferedReader
import java.io.StringReader
import java.nio.file.Files

/** The rules the jobs rest on, run in this JVM against the stand-in client (no mixins needed). */
class RulesTest {
    /**
     * Each test instance builds its own client and world, so blocks placed by one test never reach
     * another.
     */
    private val client = class_310(Files.createTempDirectory("game").toFile(), BufferedReader(StringReader(""))).apply { joinWorld() }
    private val player = client.field_1724
    /**
     * states is held by the class, not by an instance, so it is cleared here to stop one test's
     * toggles from carrying into the next.
     */
    private val states = UtilityMenuScreen.states.apply { clear() }

    companion object {
        /**
         * The companion init runs once when the class loads, so AutoTool's tick listener is
         * registered once rather than once per test.
         */
        init {
            AutoTool.register()
        }
    }

    private fun hotbar(vararg items: class_1792?) {
        // All nine slots are set; indexes past the given items, and null entries, get the empty
        // stack.
        for (i in 0..8) player.method_31548().method_5447(i, items.getOrNull(i)?.method_7854() ?: class_1799.field_8037)
    }

    /**
     * Places height blocks upward from y 64 at x and z 10, returning their positions lowest first.
     */
    private fun column(x: Int, height: Int, block: class_2248) = (0 until height).map { class_2338(x, 64 + it, 10) }.onEach {
        client.field_1687.setBlockState(it, block.getDefaultState())
    }

    /**
     * Counts positions whose state now passes method_26215; the tests count these as broken.
     */
    private fun broken(blocks: List<class_2338>) = blocks.count { client.field_1687.method_8320(it).method_26215() }

    /** The hotbar slot auto tool picks while attacking the block two ahead at eye level. */
    private fun toolFor(block: class_2248, vararg items: class_1792?): Int {
        states["INVENTORY & STORAGE - Auto Tool"] = true
        hotbar(*items)
        // Starting from slot 8 makes any lower pick visible as a change, including the slot 0 of
        // an empty hotbar.
        player.method_31548().method_61496(8)
        client.field_1687.setBlockState(class_2338(0, 65, 2), block.getDefaultState())
        player.setPosition(0.5, 64.0, 0.5)
        player.setRotation(0f, 0f)
        // Recomputes the crosshair target after the move and the block change, so the tick sees
        // the new block.
        client.updateCrosshairTarget()
        // The held attack key makes the tick treat the player as attacking that block.
        class_304.setKeyPressed(class_315.MOUSE_LEFT, true)
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client)
        return player.method_31548().method_67532()
    }

    private fun click(screen: net.minecraft.class_437, x: Int, y: Int) = screen.method_25402(class_11909(x.toDouble(), y.toDouble(), 0), false)

    @Test
    fun `auto tool scores the right tool highest and keeps the lowest slot on a tie`() {
        // The items fill slots 0, 1 and 2, so each expected value is the index of the winning
        // item.
        assertEquals(2, toolFor(class_2246.field_10340, class_1802.field_8556, class_1802.field_8250, class_1802.field_8377))
        assertEquals(1, toolFor(class_2246.field_10566, class_1802.field_8377, class_1802.field_8250))
        assertEquals(1, toolFor(class_2246.field_10431, class_1802.field_8377, class_1802.field_8556))
        assertEquals(1, toolFor(class_2246.field_10446, class_1802.field_8802, class_1802.field_8868))
        assertEquals(1, toolFor(class_2246.field_10343, class_1802.field_8868, class_1802.field_8802))
        // Equal items sit at slots 3 and 5, and the tie goes to the lower slot, 3.
        assertEquals(3, toolFor(class_2246.field_10340, null, null, null, class_1802.field_8377, null, class_1802.field_8377))
        // A pickaxe off stone still beats an empty slot (4.0 against 0.0); an empty hotbar picks slot 0.
        assertEquals(1, toolFor(class_2246.field_10566, null, class_1802.field_8377))
        // With every slot empty all scores are equal, so slot 0 wins.
        assertEquals(0, toolFor(class_2246.field_10566))
    }

    @Test
    fun `a tree falls only with leaves beyond five logs, and at most 256 logs`() {
        states["Gameplay / building - Falling Tree"] = true
        hotbar(class_1802.field_8556)
        val fell = { logs: List<class_2338> -> MiningFeatures.handleBlockBreak(client, logs[0], client.field_1687.method_8320(logs[0])) }
        val six = column(0, 6, class_2246.field_10431).also(fell)
        // Five of the six logs in a column with no leaves break.
        assertEquals(5, broken(six))
        val seven = column(2, 7, class_2246.field_10431).also(fell)
        // Seven leafless logs break none, which is past the five-log limit the test name gives.
        assertEquals(0, broken(seven))
        val tall = column(4, 300, class_2246.field_10431)
        // The block set beside the base of the 300-log column lets it fall, and the count stops at
        // 256.
        client.field_1687.setBlockState(class_2338(5, 64, 10), class_2246.field_10503.getDefaultState())
        fell(tall)
        assertEquals(256, broken(tall))
    }

    @Test
    fun `vein mining stops at 128 ores and needs its key`() {
        states["Gameplay / building - Vein Mining"] = true
        hotbar(class_1802.field_8377)
        val ores = column(6, 200, class_2246.field_10212)
        MiningFeatures.handleBlockBreak(client, ores[0], client.field_1687.method_8320(ores[0]))
        // Without the key held, the first call breaks nothing.
        assertEquals(0, broken(ores))
        // Holding key 96 on the window lets the second call mine, and of 200 touching ores only
        // 128 break.
        client.method_22683().setKeyDown(96, true)
        MiningFeatures.handleBlockBreak(client, ores[0], client.field_1687.method_8320(ores[0]))
        assertEquals(128, broken(ores))
    }

    @Test
    fun `recent blocks keep five distinct, newest first`() {
        // Seven stacks with the first one repeated: it moves to the front again, and the oldest
        // distinct entry, the second added, drops out.
        listOf(class_1802.field_20391, class_1802.field_8118, class_1802.field_20391, class_1802.field_8465, class_1802.field_8732,
            class_1802.field_8477, class_1802.field_8620).forEach { PlacementFeatures.addRecentBlock(it.method_7854()) }
        // The empty stack added last leaves the list unchanged.
        PlacementFeatures.addRecentBlock(class_1799.field_8037)
        assertEquals(listOf("Iron Ingot", "Diamond", "Furnace", "Crafting Table", "Stone"), PlacementFeatures.recentBlocks.map { it.method_7964().string })
    }

    @Test
    fun `colour picker hands back the colour it was given`() {
        // Opaque red, a half-transparent colour, grey and fully transparent zero each must survive
        // the round trip unchanged.
        for (color in listOf(0xFFFF0000.toInt(), 0x80336699.toInt(), 0xFF808080.toInt(), 0x00000000)) {
            var picked: Int? = null
            val picker = ColorPickerScreen(UtilityMenuScreen(), color) { picked = it }
            // Initialised at 854 by 480, so APLICAR sits at 427,430 as in the started game.
            picker.method_25423(client, 854, 480)
            click(picker, 427, 430)
            assertEquals(color, picked, Integer.toHexString(color))
        }
    }

    @Test
    fun `crosshair designer keeps at most five presets and its eraser removes the cell`() {
        // The prefix "X" makes the designer use the keys X-Presets and X-PixelsMap in states.
        val designer = CrosshairConfigScreen(UtilityMenuScreen(), "X", states).apply { method_25423(client, 854, 480) }
        click(designer, 372, 245)
        // Six stores of the painted cell leave a list of five presets.
        repeat(6) { click(designer, 510, 305) }
        assertEquals(5, (states["X-Presets"] as List<*>).size)
        // The eraser is chosen, and the next click on the painted cell removes it, leaving an
        // empty map.
        click(designer, 235, 290)
        click(designer, 372, 245)
        assertEquals(emptyMap<String, Int>(), states["X-PixelsMap"])
    }

    @Test
    fun `gameplay toggles ignore clicks until unlocked`() {
        val menu = UtilityMenuScreen().apply { method_25423(client, 854, 480) }
        // y 206 is 74 + 4 × 33, the Gameplay tab.
        click(menu, 50, 206)
        UtilityMenuScreen.isUnlocked = false
        // While locked, the toggle click leaves no key behind at all, not even false.
        click(menu, 370, 148)
        assertFalse(states.containsKey("Gameplay / building - Falling Tree"))
        UtilityMenuScreen.isUnlocked = true
        click(menu, 370, 148)
        assertEquals(true, states["Gameplay / building - Falling Tree"])
    }

    @Test
    fun `menu lays out for the size it is given, and its sidebar scrolls when short`() {
        // Draws the menu into a 1300 by 480 image and returns that frame's notes.
        val frame = { menu: UtilityMenuScreen -> class_332(BufferedImage(1300, 480, BufferedImage.TYPE_INT_ARGB)).also { menu.method_25394(it, 0, 0, 1f) }.notes() }
        // At width 1300 the heading starts at x 170, against the 150 seen at the default width.
        assertTrue("text 'GENERAL SETTINGS' at 170,60 #FFA78BFA" in frame(UtilityMenuScreen().apply { method_25423(client, 1300, 480) }))
        // A height of 200 is too short for the whole sidebar, so it can scroll.
        val short = UtilityMenuScreen().apply { method_25423(client, 854, 200) }
        frame(short)
        // The wheel turns by -1 over the sidebar at x 50.
        short.method_25401(50.0, 100.0, 0.0, -1.0)
        // After the scroll, the HUD tab label is drawn at y 82.
        assertTrue(frame(short).any { it.startsWith("text '\uD83D\uDDA5 HUD' at 12,82") })
    }
}
