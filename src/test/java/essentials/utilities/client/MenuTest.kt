/*
 * Drives the menu and its sub-screens in a started client and reads back both the printed log and
 * the profile on disk. Tests click fixed screen coordinates, open editors through gear buttons and
 * end with APPLY, which writes profile "current"; savedStates then reads it back through Gson.
 * Each "[screen]" log line records one screen change, so regexes over those lines check the exact
 * navigation order.
 */
package essentials.utilities.client

import essentials.utilities.client.GameRun.APPLY
import essentials.utilities.client.GameRun.escape
import essentials.utilities.client.GameRun.frames
import essentials.utilities.client.GameRun.gear
import essentials.utilities.client.GameRun.menu
import essentials.utilities.client.GameRun.play
import essentials.utilities.client.GameRun.savedStates
import essentials.utilities.client.GameRun.toggle
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File
import java.nio.file.Files

/** The menu and its sub-screens, driven by clicks and keys in the started client (jobs 2 to 11). */
class MenuTest {
    private val gameDir: File = Files.createTempDirectory("game").toFile()

    private fun assertHas(text: String, section: String) = assertTrue(text in section, "missing <$text> in:\n$section")

    @Test
    fun `U opens the menu, a tab switches its content and the wheel scrolls it`() {
        // The scroll at 400,300 moves the list, so after it the Info HUD row is drawn at y 75.
        val out = play(*menu(1), "frame a.png", "scroll 400 300 -3", "frame b.png", gameDir = gameDir)
        assertTrue("[screen] UtilityMenuScreen" in out)
        val (before, after) = frames(out)
        assertHas("text 'HUD SETTINGS' at 150,60", before)
        assertHas("text 'Info HUD (Days/FPS/Ping)' at 150,75", after)
    }

    @Test
    fun `general tab toggles, cycles language and accent, and sets the opacity where each is drawn`() {
        // Tab 0's four toggles at y 98, 138, 378 and 418 flip their defaults to false. The clicks
        // at x 460 cycle the language and the accent and set the opacity.
        val out = play(*menu(0), "click 370 98", "click 370 138", "click 460 180", "click 460 260", "click 460 300",
            "click 370 378", "click 370 418", "frame a.png", APPLY, gameDir = gameDir)
        val frame = frames(out).single()
        // The heading is in Spanish because the language click took effect before the frame.
        assertHas("text 'CONFIGURACIÓN GENERAL' at 150,60", frame)
        assertHas("text 'Spanish' at 410,176", frame)
        assertHas("text 'Blue' at 410,256", frame)
        assertHas("text '50%' at 450,296", frame)
        val saved = savedStates(gameDir)
        listOf("general-enable", "general-load-on-startup", "general-notifications", "general-updates").forEach { assertEquals(false, saved[it], it) }
        // Gson reads JSON numbers into a Map as Double, which is why the expected value is 50.0.
        assertEquals(50.0, saved["general-opacity"])
    }

    @Test
    fun `footer resets all, applies, previews and closes`() {
        // The steps are: change the language, reset all at 489, capture, apply, preview at 809,
        // ESC, close at 729, reopen, then click 569.
        val out = play(*menu(0), "click 460 180", "click 489 450", "frame a.png", APPLY, "click 809 450", *escape,
            "click 729 450", *menu(0), "click 569 450", gameDir = gameDir)
        // The frame comes after the reset, so the English heading shows that reset undid the
        // language click.
        assertHas("text 'GENERAL SETTINGS' at 150,60", frames(out).single())
        assertEquals("English", savedStates(gameDir)["general-language"])
        // Apply writes all three files under config/essentials-utilities.
        listOf("profiles/current.json", "profiles.json", "config.json").forEach { assertTrue(File(gameDir, "config/essentials-utilities/$it").isFile, it) }
        // Both 729 and 569 leave the game with no screen, logged as "none".
        assertEquals(listOf("UtilityMenuScreen", "PreviewScreen", "UtilityMenuScreen", "none", "UtilityMenuScreen", "none"),
            Regex("\\[screen] (\\w+)").findAll(out).map { it.groupValues[1] }.toList())
    }

    @Test
    fun `feature toggles on each tab flip their states key`() {
        // Clicks at x 50 switch tabs at y 74 + tab × 33 (140 Inventory, 173 Visual, 206 Gameplay),
        // each followed by one toggle before the single capture.
        val out = play(*menu(1), toggle(0), "click 50 140", toggle(0), "click 50 173", toggle(1), "click 50 206", "click 370 148", "frame a.png", APPLY, gameDir = gameDir)
        // The warning is drawn on the Gameplay tab even though the Falling Tree click below is
        // still stored as true.
        assertHas("text '⚠ Gameplay features temporarily disabled' at 150,90", frames(out).single())
        val saved = savedStates(gameDir)
        listOf("HUD Y VISUALS - ARMOR HUD", "INVENTORY & STORAGE - Auto Tool", "HUD Y VISUALS - Zoom", "Gameplay / building - Falling Tree")
            .forEach { assertEquals(true, saved[it], it) }
    }

    @Test
    fun `unlock command answers in chat`() {
        // The chat log line lacks the § colour codes that the unit test's feedback text carries.
        assertTrue("[chat] [Essentials] ¡Funciones de Gameplay desbloqueadas!" in play("command /unlock", gameDir = gameDir))
    }

    @Test
    fun `HUD editor moves, scales and binds a key, and ESC returns to the menu`() {
        // The gear of HUD row 2 opens the compass editor. Its drag moves the element, 517,209 sets
        // the scale, and a second editor from tab 3 gets F bound.
        val out = play(*menu(1), gear(2), "drag 20 15 120 115", "click 517 209", *escape, "click 50 173", gear(2), "click 427 170",
            "press F", "release F", *escape, APPLY, gameDir = gameDir)
        assertEquals(listOf("UtilityMenuScreen", "HUDConfigScreen", "UtilityMenuScreen", "HUDConfigScreen", "UtilityMenuScreen"),
            Regex("\\[screen] (\\w+)").findAll(out).map { it.groupValues[1] }.toList())
        val saved = savedStates(gameDir)
        // The drag from 20,15 to 120,115 leaves the compass at exactly the drop point.
        assertEquals(120.0, saved["HUD Y VISUALS - Brujula-X"])
        assertEquals(115.0, saved["HUD Y VISUALS - Brujula-Y"])
        assertEquals(2.0, saved["HUD Y VISUALS - Brujula-Scale"])
        // The F press is stored as key code 70.
        assertEquals(70.0, saved["HUD Y VISUALS - FreeCam-Key"])
    }

    @Test
    fun `colour picker's ring and saturation slider pick green, handed back by APLICAR`() {
        // In the compass editor, 427,170 opens the colour picker. There a click on the ring and a
        // drag along the slider pick the colour, and 427,430 hands it back.
        val out = play(*menu(1), gear(2), "click 427 170", "click 397 272", "drag 400 305 487 305", "click 427 430", *escape, APPLY, gameDir = gameDir)
        assertTrue("[screen] ColorPickerScreen" in out)
        // APLICAR goes straight back to the HUD editor, with no other screen in between.
        assertTrue(out.substringAfter("click 427 430").startsWith("\n[screen] HUDConfigScreen"), out)
        // 0xFF00FF00 is opaque green in ARGB; Gson stores it as a Double, so both sides are
        // compared as Int.
        assertEquals(0xFF00FF00.toInt(), (savedStates(gameDir)["HUD Y VISUALS - Brujula-Color"] as Double).toInt())
    }

    @Test
    fun `crosshair designer paints, stores and loads a preset, clears, erases and saves`() {
        // Paints the centre cell, stores a preset and passes through the colour picker. It then
        // paints 382,245, switches to the eraser at 235,290, erases that cell again and saves at
        // 580,345.
        val out = play(*menu(3), gear(0), "click 235 245", "click 372 245", "click 510 305", "click 510 325", "click 510 180",
            "click 240 312", "click 427 430", "click 235 245", "click 382 245", "click 235 290", "click 382 245", "click 580 345", APPLY, gameDir = gameDir)
        assertEquals(listOf("UtilityMenuScreen", "CrosshairConfigScreen", "ColorPickerScreen", "CrosshairConfigScreen", "UtilityMenuScreen"),
            Regex("\\[screen] (\\w+)").findAll(out).map { it.groupValues[1] }.toList())
        val saved = savedStates(gameDir)
        // Only the red 8,8 cell survives, since the second painted cell was erased.
        assertEquals(mapOf("8,8" to (0xFFFF0000.toInt()).toDouble()), saved["HUD Y VISUALS - Custom Crosshair-PixelsMap"])
        // The one stored preset holds that same single red cell.
        assertEquals(listOf(mapOf("8,8" to (0xFFFF0000.toInt()).toDouble())), saved["HUD Y VISUALS - Custom Crosshair-Presets"])
    }

    @Test
    fun `preview shows active elements on screen, drags one, ENTER saves every position and ESC returns`() {
        // The compass and the minimap are enabled, preview opens at 809,450, the compass is
        // dragged by 100 on each axis, and ENTER saves.
        val out = play(*menu(1), toggle(2), toggle(6), "click 809 450", "frame a.png", "drag 420 15 520 115", "press ENTER", "release ENTER",
            *escape, APPLY, gameDir = gameDir)
        val frame = frames(out).single()
        assertHas("text '🧭 Compass' at 412,16", frame)
        assertHas("text '🗺️' at 786,42", frame)
        // ESC from the preview lands back on the menu, and it is the next screen logged.
        assertTrue(out.substringAfter("press ESCAPE").startsWith("\n[screen] UtilityMenuScreen"), out)
        val saved = savedStates(gameDir)
        // The 100-pixel drag left the compass at 507,110.
        assertEquals(507.0, saved["HUD Y VISUALS - Brujula-X"])
        assertEquals(110.0, saved["HUD Y VISUALS - Brujula-Y"])
        // The armour HUD was never dragged yet is saved too, because ENTER writes every position.
        assertEquals(10.0, saved["HUD Y VISUALS - ARMOR HUD-X"])
    }

    @Test
    fun `resets screen selects a category, shows a clicked item and filters by typed text`() {
        // R opens the resets screen with no menu. 50,110 picks a category and 165,100 an item;
        // then "pick" is typed and erased by four backspaces.
        val out = play("press R", "release R", "tick", "click 50 110", "click 165 100", "frame a.png", "type pick", "frame b.png",
            "press BACKSPACE", "press BACKSPACE", "press BACKSPACE", "press BACKSPACE", "frame c.png", gameDir = gameDir)
        val (clicked, searched, cleared) = frames(out)
        assertHas("text 'Diamond Sword' at 370,60", clicked)
        assertHas("text 'Category: Smelting' at 370,110", clicked)
        // The filter "pick" leaves two pickaxes at x 155 and 183, 28 pixels apart.
        assertEquals(listOf("minecraft:diamond_pickaxe at 155,90", "minecraft:iron_pickaxe at 183,90"),
            Regex("item (minecraft:\\w+ at 1\\d\\d,\\d+)").findAll(searched).map { it.groupValues[1] }.toList())
        // After four backspaces the text is empty, and the unfiltered grid starts with the sword
        // again.
        assertHas("item minecraft:diamond_sword at 155,90", cleared)
        assertFalse("text 'Select an item" in clicked)
    }
}
