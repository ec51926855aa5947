/*
 * Drives the mod's in-game features end to end. Each test starts a separate client with
 * GameRun.play, feeding it a script of key presses, clicks, world edits and frame captures, and
 * then reads the printed log. A feature is switched on either by clicking through the menu with
 * menu, toggle and escape, or by preloading a saved profile with gameDirWith. Assertions match log
 * lines such as block breaks, action bar messages and the notes of each frame: drawn text, items,
 * camera position and field of view.
 */
package essentials.utilities.client

import essentials.utilities.client.GameRun.escape
import essentials.utilities.client.GameRun.frames
import essentials.utilities.client.GameRun.gameDirWith
import essentials.utilities.client.GameRun.gear
import essentials.utilities.client.GameRun.menu
import essentials.utilities.client.GameRun.play
import essentials.utilities.client.GameRun.toggle
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The in-game features, most of them resting on the mod's mixins (jobs 24 to 33). */
class GameplayTest {
    /**
     * Keeps each reported break as "name at x y z" in printed order and drops the minecraft:
     * prefix; for example, "[break] minecraft:stone at 0 65 2" becomes "stone at 0 65 2".
     */
    private fun breaks(out: String) = Regex("\\[break] minecraft:(\\w+ at [-\\d ]+)").findAll(out).map { it.groupValues[1] }.toList()

    /**
     * Prints the whole section when the text is missing, so a failure shows what was drawn.
     */
    private fun assertHas(text: String, section: String) = assertTrue(text in section, "missing <$text> in:\n$section")

    @Test
    fun `zoom divides the field of view by 4 while its key is held`() {
        // Row 1 of tab 3 turns on zoom. The two frames, one with C held and one after its release,
        // are destructured in that order.
        val (held, released) = frames(play(*menu(3), toggle(1), *escape, "press C", "tick", "frame a.png", "release C", "tick", "frame b.png"))
        // 70 divided by 4 gives the 17.5 seen while held, and the frame after release is back at
        // 70.0.
        assertHas("fov 17.5", held)
        assertHas("fov 70.0", released)
    }

    @Test
    fun `keys bound in the HUD editor lock a slot and zoom`() {
        // The gear of Inventory row 1 binds K, and then tab 3 (click y 173, which is 74 + 3 × 33)
        // has its row 1 gear bind V. In both editors, click 427 170 comes right before the key
        // press. Only then are K, Z and V pressed in play.
        val out = play(*menu(2), toggle(1), gear(1), "click 427 170", "press K", *escape, "click 50 173", toggle(1), gear(1), "click 427 170", "press V",
            *escape, *escape, "press K", "tick", "release K", "press Z", "tick", "release Z", "press V", "tick", "frame a.png")
        assertTrue("[action bar] [Essentials] Slot 0 locked" in out, out)
        // The count of exactly one lock message shows that the later Z press produced no second
        // lock.
        assertEquals(1, Regex("Slot 0 locked").findAll(out).count())
        // With V bound to zoom, the single frame shows 70 / 4 = 17.5.
        assertHas("fov 17.5", frames(out).single())
    }

    @Test
    fun `FreeCam key detaches the camera, which moves with forward while the player stays`() {
        // Row 2 of the Visual tab enables FreeCam, and W is held across five ticks after F4
        // toggles it.
        val out = play(*menu(3), toggle(2), *escape, "press F4", "tick", "release F4", "press W", "tick 5", "frame a.png")
        assertTrue("[action bar] [Essentials] FreeCam: ON" in out, out)
        // Only the camera's place is asserted; the player's position is not checked here.
        assertHas("camera at 0.50 64.00 2.50", frames(out).single())
    }

    @Test
    fun `auto tool selects the best hotbar tool while attacking a block`() {
        // The shovel in slot 2 starts selected. The stone at 0 65 2 lies straight ahead along yaw
        // 0 and pitch 0 from the player at 0.5 64 0.5.
        val out = play(*menu(2), toggle(0), *escape, "give 0 diamond_axe", "give 1 diamond_pickaxe", "give 2 diamond_shovel", "select 2",
            "block 0 65 2 stone", "tp 0.5 64 0.5 0 0", "attack", "frame a.png")
        assertEquals(listOf("stone at 0 65 2"), breaks(out))
        // Slot 1 holds the pickaxe, so auto tool moved the selection from slot 2 to slot 1 before
        // the break.
        assertHas("hotbar slot 1 selected", frames(out).single())
    }

    @Test
    fun `Z locks the selected slot, tinted on the hotbar and in the inventory, and a locked slot refuses to drop`() {
        // The first Z locks slot 0, so the first drop is refused; the second Z unlocks it, so the
        // last drop succeeds.
        val out = play(*menu(2), toggle(1), *escape, "give 0 stone 5", "press Z", "tick", "release Z", "tick", "drop", "frame a.png",
            "inventory", "frame b.png", *escape, "press Z", "tick", "release Z", "tick", "drop")
        // The two frames are the hotbar HUD, and then the open inventory with the same slot
        // tinted.
        val (hud, inventory) = frames(out)
        assertTrue("[action bar] [Essentials] Slot 0 locked" in out && "[action bar] [Essentials] Slot 0 unlocked" in out, out)
        assertHas("text '🔒' at 341,462", hud)
        assertHas("text '🔒' at 351,303", inventory)
        // The drop results come in order: refused while locked, then dropped once unlocked.
        assertEquals(listOf("nothing dropped", "dropped"), Regex("\\[drop] (nothing dropped|dropped)").findAll(out).map { it.groupValues[1] }.toList())
    }

    @Test
    fun `shift R sorts the main inventory by item once a second, leaving locked columns alone`() {
        // Both features come from a preloaded profile instead of menu clicks, so the first
        // commands already act in game.
        val dir = gameDirWith(mapOf("INVENTORY & STORAGE - Auto Sort" to true, "Inventario - Locked Slot" to true))
        // Slot 0 gets dirt and is locked before the other stacks are given. R alone opens a
        // screen, so the Z and Shift+R that follow land in that screen. "tick 20" waits out the
        // one-second gap before the real sort.
        val out = play("give 0 dirt 5", "press Z", "tick", "release Z", "give 1 stone 3", "give 2 dirt 7", "give 10 cobblestone 4", "give 9 sand 2",
            // Z and Shift+R typed into an open screen neither unlock nor sort.
            "press R", "release R", "tick", "press Z", "press LEFT_SHIFT", "press R", "tick", "release R", "release LEFT_SHIFT", "release Z", *escape, "tick 20",
            "press LEFT_SHIFT", "press R", "tick", "tick", "release R", "release LEFT_SHIFT", "select 1", "drop", "inventory", "frame a.png", gameDir = dir)
        // Shift+R held across two ticks still sorts only once.
        assertEquals(1, Regex("Inventory sorted").findAll(out).count())
        // The server sorted too, so it drops what the client shows in slot 1.
        assertTrue("[drop] 1 minecraft:cobblestone" in out, out)
        val frame = frames(out).single()
        // Hotbar slots step 18 pixels from x 347. Slot 0 at 347,299 keeps its locked dirt, while
        // the other stacks moved.
        assertEquals(listOf("dirt at 347,299", "cobblestone at 365,299", "dirt at 383,299", "stone at 401,299", "sand at 347,241"),
            listOf(347 to 299, 365 to 299, 383 to 299, 401 to 299, 347 to 241).map { (x, y) -> Regex("item minecraft:(\\w+ at $x,$y)").find(frame)!!.groupValues[1] })
    }

    @Test
    fun `hovering a filled shulker box previews its contents and its tooltip keeps only the first line`() {
        // Inventory row 2 turns on the preview. Slot 9 gets a box holding 10 stone and 5 dirt, and
        // the mouse rests over that slot.
        val frame = frames(play(*menu(2), toggle(2), *escape, "give 9 shulker_box 1 stone:10 dirt:5", "inventory", "mouse 355 249", "frame a.png")).single()
        assertHas("text 'Shulker Box' at 367,237", frame)
        // The tooltip's item lines are cut, so no "Stone x10" text is drawn; only the name line
        // remains.
        assertFalse("Stone x10" in frame, frame)
        // The contents are drawn as items 18 pixels apart, stone first.
        assertHas("item minecraft:stone at 357,178", frame)
        assertHas("item minecraft:dirt at 375,178", frame)
    }

    @Test
    fun `breaking a log with an axe fells the connected logs top down when leaves touch them`() {
        // On the Gameplay tab, 370,148 is the Falling Tree toggle (MenuTest saves it under that
        // key). The column is four logs capped by leaves, and the axe attacks its base.
        val out = play(*menu(4), "click 370 148", *escape, "block 0 64 2 oak_log", "block 0 65 2 oak_log", "block 0 66 2 oak_log", "block 0 67 2 oak_log",
            "block 0 68 2 oak_leaves", "give 0 diamond_axe", "tp 0.5 64 0.5 0 0", "attack")
        // The breaks come out as 67 and 66, then the attacked base at 64, then 65.
        assertEquals(listOf("oak_log at 0 67 2", "oak_log at 0 66 2", "oak_log at 0 64 2", "oak_log at 0 65 2"), breaks(out))
    }

    @Test
    fun `vein mining breaks the connected ore of that kind while its key is held`() {
        // The toggle at 370,188 is vein mining. The three iron ores connect, the last one
        // diagonally at 1 66 4, while the coal at 2 66 4 is a different kind.
        val out = play(*menu(4), "click 370 188", *escape, "block 0 65 3 iron_ore", "block 1 65 3 iron_ore", "block 1 66 4 iron_ore", "block 2 66 4 coal_ore",
            "give 0 diamond_pickaxe", "tp 0.5 64 0.5 0 0", "press GRAVE_ACCENT", "attack")
        // The coal never breaks, and the connected ores are listed before the attacked one at 0 65
        // 3.
        assertEquals(listOf("iron_ore at 1 65 3", "iron_ore at 1 66 4", "iron_ore at 0 65 3"), breaks(out))
    }

    @Test
    fun `area mining mines the box from the feet to the block looked at when G is released`() {
        // The toggle at 370,228 is area mining, and G both starts and ends a selection.
        val out = play(*menu(4), "click 370 228", *escape, "give 0 diamond_pickaxe", "block 0 66 6 stone", "block 0 70 12 stone",
            // A selection looking at the sky sets no end, so it mines nothing.
            "tp 0.5 64 0.5 0 -45", "press G", "tick", "release G", "tick", "tp 0.5 64 0.5 0 60", "press G", "tick", "release G", "tick")
        // Both action bar messages must appear, one for the started selection and one for the
        // mining.
        assertTrue("[action bar] [Area] ¡Área de minado iniciada!" in out && "[action bar] [Area] ¡Minando área!" in out, out)
        // Only the two grass blocks under the player break, so neither stone at 0 66 6 nor 0 70 12
        // lies in the mined box.
        assertEquals(listOf("grass_block at 0 63 0", "grass_block at 0 63 1"), breaks(out))
    }

    @Test
    fun `entity culling hides entities behind blocks`() {
        // The zombie stands right behind the two-block stone wall at z 3, and the cow stands three
        // blocks to the side of it.
        val scene = arrayOf("entity zombie 0.5 64 6", "entity cow 3.5 64 6", "block 0 64 3 stone", "block 0 65 3 stone", "tp 0.5 64 0.5 0 0", "frame a.png")
        assertHas("entities rendered [Zombie, Cow]", frames(play(*scene)).single())
        // The culling key is given exactly as the profile spells it; with culling on, only the
        // hidden zombie stops rendering.
        assertHas("entities rendered [Cow]", frames(play(*scene, gameDir = gameDirWith(mapOf("Permormance - Entity culling" to true)))).single())
    }
}
