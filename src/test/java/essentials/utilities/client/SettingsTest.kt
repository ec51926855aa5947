/*
 * Checks that settings survive a restart and that the profile, translation and HUD-position stores
 * keep their rules. The first test runs a scripted session, then a second session over the same
 * temporary game directory. It then checks the second session's frames, one screenshot pixel and
 * its output for what the first session set. The profile test sends standard output to a buffer to
 * read the action-bar messages, and puts the real output back afterwards.
 */
package essentials.utilities.client

import essentials.utilities.client.GameRun.APPLY
import essentials.utilities.client.GameRun.escape
import essentials.utilities.client.GameRun.frames
import essentials.utilities.client.GameRun.gear
import essentials.utilities.client.GameRun.menu
import essentials.utilities.client.GameRun.play
import essentials.utilities.client.GameRun.toggle
import essentials.utilities.client.config.ProfileManager
import essentials.utilities.client.config.Translations
import essentials.utilities.client.features.hud.HudConfig
import essentials.utilities.client.gui.UtilityMenuScreen
import net.minecraft.class_310
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.io.StringReader
import java.nio.file.Files
import javax.imageio.ImageIO

/** Profiles, translations and HUD positions (jobs 12 to 14), and the rules they rest on. */
class SettingsTest {
    private fun assertHas(text: String, section: String) = assertTrue(text in section, "missing <$text> in:\n$section")

    @Test
    fun `settings applied in one start come back in the next with the types their readers expect`() {
        // Both play calls share this new directory, so only the files written there carry settings
        // from the first start to the second.
        val dir = Files.createTempDirectory("game").toFile()
        play(*menu(1), toggle(2), gear(2), "drag 20 15 120 115", "click 427 170", "click 397 272", "drag 400 305 487 305", "click 427 430", *escape,
            "click 50 173", toggle(2), gear(2), "click 427 170", "press F", "release F", *escape, gear(0), "click 235 245", "click 372 245", "click 580 345",
            toggle(0), "click 50 74", "click 460 180", "click 460 180", "click 460 180", "click 460 180", APPLY, gameDir = dir)
        // The fixed tp values make the direction text predictable, and F is held for one tick
        // between press and release.
        val out = play("tp 0.5 64 0.5 0 0", "frame hud.png", "press F", "tick", "release F", *menu(0), "frame menu.png", "click 50 173", gear(0), "frame designer.png", gameDir = dir)
        val (hud, menu, designer) = frames(out)
        // The direction text sits at 120,115, where the first start's drag from 20,15 ended, so
        // the moved position was saved and read back.
        assertHas("text 'DIR: SOUTH' at 120,115 #FF00FF00", hud)
        assertFalse("vanilla crosshair" in hud, hud)
        // getRGB gives ARGB, so the mask drops alpha: an opaque red 0xFFFF0000 becomes 0xFF0000,
        // and the pixel must be exactly pure red.
        assertEquals(0xFF0000, ImageIO.read(File(dir, "hud.png")).getRGB(427, 240) and 0xFFFFFF)
        assertTrue("[action bar] [Essentials] FreeCam: ON" in out, out)
        assertHas("text 'PARAMÈTRES GÉNÉRAUX' at 150,60", menu)
        assertHas("text 'DISEÑADOR Y PRESETS DE MIRA'", designer)
        assertFalse("[error]" in out, out)
    }

    @Test
    fun `profiles save, load, list, describe and delete, but never the default`() {
        val dir = Files.createTempDirectory("game").toFile()
        class_310(dir, BufferedReader(StringReader(""))).joinWorld()
        val printed = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(printed, true, "UTF-8"))
        try {
            ProfileManager.init()
            // An Int and a Double, so loading must give each back as its own type: 70 must stay
            // 70, not 70.0.
            UtilityMenuScreen.states["x-Key"] = 70
            UtilityMenuScreen.states["x-X"] = 12.0
            ProfileManager.saveProfile("pvp", "for fights")
            // Cleared first so the values read below can only come from the saved profile.
            UtilityMenuScreen.states.clear()
            ProfileManager.loadProfile("pvp")
            assertEquals(70, UtilityMenuScreen.states["x-Key"])
            assertEquals(12.0, UtilityMenuScreen.states["x-X"])
            // Order matters here: default comes first, though this test saved only pvp.
            assertEquals(listOf("default", "pvp"), ProfileManager.getAvailableProfiles())
            assertEquals("for fights", ProfileManager.getProfileMetadata("pvp")!!.description)
            // Loading a missing profile and deleting default only print refusals, checked at the
            // end; neither throws, and default stays listed.
            ProfileManager.loadProfile("missing")
            ProfileManager.deleteProfile("default")
            ProfileManager.deleteProfile("pvp")
            assertEquals(listOf("default"), ProfileManager.getAvailableProfiles())
            assertEquals(null, ProfileManager.getProfileMetadata("pvp"))
            // Deleting the active profile loads "default" back into the states and makes it current, also for the next start.
            assertEquals(null, UtilityMenuScreen.states["x-Key"])
            assertEquals("default", ProfileManager.currentProfile)
            assertTrue("\"default\"" in File(dir, "config/essentials-utilities/config.json").readText())
        } finally {
            System.setOut(stdout)
        }
        // Matches every action-bar line in print order; saving prints none of this form, so the
        // list starts with the load.
        assertEquals(listOf("Loaded profile: pvp", "Profile 'missing' not found!", "Cannot delete default profile!", "Deleted profile: pvp"),
            Regex("\\[action bar] \\[Essentials] (.*)").findAll(printed.toString("UTF-8")).map { it.groupValues[1] }.toList())
    }

    @Test
    fun `translations fall back to the key itself`() {
        Translations.setLanguage(Translations.Language.FRENCH)
        assertEquals("À propos", Translations.translate("tab.about"))
        assertEquals("foo.bar", Translations.translate("foo.bar"))
        // Lookup is case-sensitive: Tab.About misses even though tab.about is known, and a miss
        // returns the key unchanged.
        assertEquals("Tab.About", Translations.translate("Tab.About"))
    }

    @Test
    fun `HUD config gives built-in positions and stores 10, 10 for a new name`() {
        assertEquals(HudConfig.ElementPos(10, 80), HudConfig.get("FPS"))
        // Compass has no built-in position, so get gives 10,10 and also stores it, which the
        // non-null entry below shows.
        assertEquals(HudConfig.ElementPos(10, 10), HudConfig.get("Compass"))
        assertNotNull(HudConfig.elementConfigs["Compass"])
    }
}
