/*
 * Checks what each HUD element draws in a started client. hudWith enables one row of the HUD tab,
 * closes the menu, runs extra commands and captures frame f.png, then returns the notes of the
 * last frame. pixel reads that PNG back from the test's game folder, so colour checks always refer
 * to the latest run in the same folder. A few tests instead preload a profile through gameDirWith
 * to reach states that the menu path does not set.
 */
package essentials.utilities.client

import essentials.utilities.client.GameRun.escape
import essentials.utilities.client.GameRun.frames
import essentials.utilities.client.GameRun.gameDirWith
import essentials.utilities.client.GameRun.menu
import essentials.utilities.client.GameRun.play
import essentials.utilities.client.GameRun.toggle
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO

/** What the in-game HUD draws once an element is turned on in the menu (jobs 15 to 23). */
class HudTest {
    /**
     * JUnit builds a new instance per test, so each test writes f.png and its config into its own
     * folder.
     */
    private val gameDir: File = Files.createTempDirectory("game").toFile()

    /** Turns on the HUD tab's row, closes the menu, runs the commands and returns the last frame's notes. */
    private fun hudWith(row: Int, vararg commands: String): String = frames(play(*menu(1), toggle(row), *escape, *commands, "frame f.png", gameDir = gameDir)).last()

    /**
     * The mask drops the alpha byte and leaves 0xRRGGBB for comparison.
     */
    private fun pixel(x: Int, y: Int) = ImageIO.read(File(gameDir, "f.png")).getRGB(x, y) and 0xFFFFFF

    private fun assertHas(text: String, section: String) = assertTrue(text in section, "missing <$text> in:\n$section")

    @Test
    fun `armor HUD draws worn armour top to bottom`() {
        val frame = hudWith(0, "wear head diamond_helmet", "wear chest diamond_chestplate", "wear legs diamond_leggings", "wear feet diamond_boots")
        // Items step 18 pixels down at x 10 in the order boots, leggings, chestplate, helmet.
        assertEquals(listOf("boots at 10,40", "leggings at 10,58", "chestplate at 10,76", "helmet at 10,94"),
            Regex("item minecraft:diamond_(\\w+ at 10,\\d+)").findAll(frame).map { it.groupValues[1] }.toList())
    }

    @Test
    fun `info HUD shows days, fps, ping and position`() {
        // "tick 24000" advances the day count to 1, and the position 3.5, -1.5 floors to 3, -2 in
        // the XYZ text.
        assertHas("text 'D: 1 FPS: 60 P: 0ms XYZ: 3, 64, -2' at 10,10", hudWith(1, "tick 24000", "tp 3.5 64 -1.5"))
        // A sub-setting stored as true draws no second info HUD.
        assertFalse("FPS" in frames(play("frame f.png", gameDir = gameDirWith(mapOf("HUD Y VISUALS - Info hud (Days/Fps/ping)-ShowDays" to true)))).single())
    }

    @Test
    fun `compass shows the facing`() {
        // Yaw 90 reads as WEST.
        assertHas("text 'DIR: WEST' at 10,10", hudWith(2, "tp 0.5 64 0.5 90 0"))
    }

    @Test
    fun `reach display shows the distance to the crosshair target`() {
        // Pitch 60 aims at the ground near the feet, and the distance is printed with two
        // decimals.
        assertHas("text 'Reach: 1.87m' at 10,10", hudWith(3, "tp 0.5 64 0.5 0 60"))
    }

    @Test
    fun `recent blocks show the placed blocks newest first under their label`() {
        // The last stone placed is the last of its stack, and is listed all the same.
        val frame = hudWith(4, "give 0 stone 2", "give 1 dirt 10", "tp 0.5 64 0.5 0 60", "use", "select 1", "tp 0.5 64 0.5 90 60", "use",
            "select 0", "tp 0.5 64 0.5 180 60", "use")
        // Three uses placed stone, dirt and stone again, so the repeated stone moves to the front
        // instead of adding a third entry.
        assertHas("text 'Recientes:' at 10,88", frame)
        assertHas("item minecraft:stone at 10,100", frame)
        assertHas("item minecraft:dirt at 30,100", frame)
        // Icons step 20 pixels from x 10, so nothing at x 50 means only two entries exist.
        assertFalse("at 50,100" in frame, frame)
    }

    @Test
    fun `target info shows the block, then the entity, in the crosshair`() {
        // Three frames: looking down at grass, looking level at a zombie two blocks ahead, and
        // looking up at the sky.
        val out = play(*menu(1), toggle(5), *escape, "tp 0.5 64 0.5 0 60", "frame a.png", "entity zombie 0.5 64 2.5", "tp 0.5 64 0.5 0 0", "frame b.png",
            "tp 0.5 64 0.5 0 -60", "frame c.png", gameDir = gameDir)
        val (block, entity, sky) = frames(out)
        // With no target, no panel is drawn at all.
        assertFalse("BLOCK" in sky, sky)
        assertHas("text 'BLOCK' at 15,154", block)
        assertHas("text 'Grass Block' at 15,164", block)
        assertHas("text 'ID: minecraft:grass_block' at 15,174", block)
        assertHas("text 'Zombie' at 15,164", entity)
        // The distance 2.00 is the gap from z 0.5 to z 2.5.
        assertHas("text 'HP: 20/20 | Dist: 2.00' at 15,174", entity)
    }

    @Test
    fun `minimap draws terrain around the player in steps of the chosen detail, and entity dots by kind`() {
        // Row 6 enables the minimap. Obsidian sits at 4,4 from the player, with a zombie and a cow
        // on opposite sides.
        frames(play(*menu(1), toggle(6), *escape, "block 4 64 4 obsidian", "entity zombie -5.5 64 -5.5", "entity cow 6.5 64 -5.5", "frame f.png", gameDir = gameDir))
        // The map's top left is at 780,10; the player's block at its centre, 32,32.
        assertEquals(0x191919, pixel(816, 46))
        // At the default detail the obsidian also covers the next pixel diagonally.
        assertEquals(0x191919, pixel(817, 47))
        // The zombie dot is red and the cow dot at 817,36 is blue.
        assertEquals(0xFF0000, pixel(805, 36))
        assertEquals(0x00A0FF, pixel(817, 36))
        // The scroll and the click at 460,390 change the detail setting in the same folder before
        // the second capture.
        play(*menu(1), toggle(6), "scroll 400 300 -3", "click 460 390", *escape, "block 4 64 4 obsidian", "frame f.png", gameDir = gameDir)
        assertEquals(0x191919, pixel(816, 46))
        // At the new detail, 817,47 already shows grass, so the obsidian now fills a single pixel.
        assertEquals(0x7FB238, pixel(817, 47))
    }

    @Test
    fun `level light sets gamma to 100 while on and back to 1 when turned off`() {
        // Row 7 is toggled on, a frame is taken, then it is toggled off and a second frame is
        // taken.
        val out = play(*menu(1), toggle(7), *escape, "tick", "frame a.png", *menu(1), toggle(7), *escape, "tick", "frame b.png", gameDir = gameDir)
        val (on, off) = frames(out)
        assertHas("gamma 100.0", on)
        assertHas("gamma 1.0", off)
    }

    @Test
    fun `custom crosshair draws the designed pixels in place of the vanilla crosshair, or the image when not in pixel mode`() {
        // The gear of Visual row 0 opens the designer. The clicks pick the pen, paint the centre
        // cell and save, and then the custom crosshair row is toggled on.
        val frame = frames(play(*menu(3), GameRun.gear(0), "click 235 245", "click 372 245", "click 580 345", toggle(0), *escape, "frame f.png", gameDir = gameDir)).single()
        assertFalse("vanilla crosshair" in frame, frame)
        // 427,240 is the centre of the 854 by 480 screen, where the painted red cell lands.
        assertEquals(0xFF0000, pixel(427, 240))
        // Mode false makes the crosshair use the texture instead of the painted cells.
        val image = gameDirWith(mapOf("HUD Y VISUALS - Custom Crosshair" to true, "HUD Y VISUALS - Custom Crosshair-Mode" to false))
        // 419,232 is 8 pixels up and left of the 427,240 centre.
        assertHas("texture essentials-utilities:textures/gui/custom_crosshair.png at 419,232", frames(play("frame f.png", gameDir = image)).single())
    }
}
