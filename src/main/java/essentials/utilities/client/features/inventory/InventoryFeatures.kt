package essentials.utilities.client.features.inventory

import essentials.utilities.client.gui.UtilityMenuScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback
import net.minecraft.class_1657
import net.minecraft.class_1713
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_3675
import net.minecraft.class_9779
import org.lwjgl.glfw.GLFW

@Environment(EnvType.CLIENT)
object InventoryFeatures {

    /**
     * Entries are the values of method_67532 at toggle time. Sorting matches them against i % 9
     * and the HUD multiplies them by 20, so both expect 0..8.
     */
    private val lockedSlots = mutableSetOf<Int>()
    private var autoSortCooldown = 0

    fun register() {
        ClientTickEvents.START_CLIENT_TICK.register { client ->
            val states = UtilityMenuScreen.states
            val player = client.field_1724 ?: return@register

            // Decrements once per tick, so a cooldown of 20 blocks re-sorting for 20 ticks.
            if (autoSortCooldown > 0) autoSortCooldown--

            // --- SLOT LOCKING ---
            // Keys typed into an open screen, such as chat, are not read here.
            if (states["Inventario - Locked Slot"] == true && client.field_1755 == null) {
                if (class_3675.method_15987(client.method_22683(), states["Inventario - Locked Slot-Key"] as? Int ?: GLFW.GLFW_KEY_Z)) {
                    // "z_debounce" stays in the shared states map while Z is held, so one press
                    // toggles once instead of every tick.
                    if (!states.containsKey("z_debounce")) {
                        val currentSlot = player.method_31548().method_67532()
                        if (lockedSlots.contains(currentSlot)) {
                            lockedSlots.remove(currentSlot)
                            player.method_7353(class_2561.method_43470("§d[Essentials] §aSlot §b$currentSlot §aunlocked"), true)
                        } else {
                            lockedSlots.add(currentSlot)
                            player.method_7353(class_2561.method_43470("§d[Essentials] §cSlot §b$currentSlot §clocked"), true)
                        }
                        states["z_debounce"] = true
                    }
                } else {
                    // Releasing Z clears the marker so the next press can toggle again.
                    states.remove("z_debounce")
                }
            }

            // --- INVENTORY AUTO SORT ---
            if (states["INVENTORY & STORAGE - Auto Sort"] == true && client.field_1755 == null) {
                if (class_3675.method_15987(client.method_22683(), GLFW.GLFW_KEY_R) &&
                    class_3675.method_15987(client.method_22683(), GLFW.GLFW_KEY_LEFT_SHIFT)) {
                    
                    // Without the cooldown, holding Shift+R would re-sort on every tick.
                    if (autoSortCooldown == 0) {
                        sortInventory(player)
                        autoSortCooldown = 20 // 1 second cooldown
                        player.method_7353(class_2561.method_43470("§d[Essentials] §aInventory sorted"), true)
                    }
                }
            }
        }

        // HUD rendering for locked slots
        HudRenderCallback.EVENT.register { guiGraphics: class_332, _: class_9779 ->
            val client = class_310.method_1551()
            if (client.field_1755 == null && !client.field_1690.field_1842) {
                // Only while no screen is open and the HUD is visible
                if (UtilityMenuScreen.states["Inventario - Locked Slot"] == true) {
                    renderHotbarVisuals(guiGraphics, client)
                }
                return@register
            }
        }
    }

    private fun sortInventory(player: class_1657) {
        val inventory = player.method_31548()
        
        // 1. Collect all items from main inventory (0-35)
        val items = mutableListOf<Pair<Int, class_1799>>()
        for (i in 0 until 36) {
            // A locked value protects its whole column. For example, locking 2 skips indices 2,
            // 11, 20 and 29.
            if (!lockedSlots.contains(i % 9)) { // If slot is horizontally not locked
                val stack = inventory.method_5438(i)
                if (!stack.method_7960()) {
                    // Copies are taken for sorting; the pass below moves the stacks from the slots they
                    // were found in.
                    items.add(i to stack.method_7972())
                }
            }
        }
        
        // 2. Sort them
        items.sortWith(
            compareBy<Pair<Int, class_1799>> { it.second.method_7909().method_7876() }.thenByDescending { it.second.method_7947() }
        )
        
        // 3. Clear and refill (respecting locked slots)
        var index = 0
        // at[i] is the slot the stack now in slot i was found in.
        val at = IntArray(36) { it }
        // Walks the same unlocked indices in the same order, so the item count never exceeds the
        // free slots. Items fill the earliest slots and the rest are set to field_8037. Each stack is
        // swapped into place with SWAP clicks in the player's own screen (slots 9..35 the main
        // inventory, 36..44 the hotbar), so the server moves it too; two main slots swap through
        // hotbar slot 0, which ends as it was.
        for (i in 0 until 36) {
             if (!lockedSlots.contains(i % 9)) {
                if (index < items.size) {
                    val from = at.indexOf(items[index].first)
                    val clicks = if (i < 9) listOf(from to i) else listOf(from to 0, i to 0, from to 0)
                    if (from != i) clicks.forEach { (slot, button) ->
                        class_310.method_1551().field_1761?.method_2906(player.field_7498.field_7763, if (slot < 9) slot + 36 else slot, button, class_1713.field_7791, player)
                    }
                    at[from] = at[i]
                    at[i] = items[index++].first
                } else {
                    inventory.method_5447(i, class_1799.field_8037)
                }
            }
        }
    }

    private fun renderHotbarVisuals(g: class_332, client: class_310) {
        val screenW = client.method_22683().method_4486()
        val screenH = client.method_22683().method_4502()
        
        // 91 is half of a 182 px bar. For example, screenW 400 gives hotbarX 109, and slot 3 then
        // starts at x 169.
        val hotbarX = screenW / 2 - 91
        val hotbarY = screenH - 22
        
        for (slot in lockedSlots) {
            val x = hotbarX + (slot * 20)
            // Inset 1 px inside each 20 px cell, giving an 18x18 overlay; alpha 0x88 keeps the
            // slot visible.
            g.method_25294(x + 1, hotbarY + 1, x + 19, hotbarY + 19, 0x88FF0000.toInt())
            g.method_51433(client.field_1772, "🔒", x + 5, hotbarY + 4, 0xFFFF7777.toInt(), false)
        }
    }

    fun isSlotLocked(slot: Int) = lockedSlots.contains(slot)
}
