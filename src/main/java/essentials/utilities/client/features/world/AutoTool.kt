/*
 * Each client tick, while the "INVENTORY & STORAGE - Auto Tool" toggle in UtilityMenuScreen.states
 * is true and the attack check on client.field_1690.field_1886 passes over a class_3965 hit
 * result, it reads the targeted block state, scores hotbar slots 0 to 8 against it and switches to
 * the best one. A slot's score starts from the stack's method_7924 value for that state. It is
 * multiplied up when the item and block both sit in matching hardcoded lists, and halved for
 * pickaxe, shovel or axe list items used outside their block list. Nothing is kept between ticks,
 * and the slot changes through method_61496 only when a different slot wins.
 */
package essentials.utilities.client.features.world

import essentials.utilities.client.gui.UtilityMenuScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2680
import net.minecraft.class_3965

@Environment(EnvType.CLIENT)
object AutoTool {

    /**
     * Each call adds another listener to START_CLIENT_TICK, so calling it twice runs the whole
     * check twice per tick.
     */
    fun register() {
        ClientTickEvents.START_CLIENT_TICK.register { client ->
            val player = client.field_1724 ?: return@register

            // A missing key reads as null, and null == true is false, so the feature stays off
            // until the menu stores true.
            val featureActive = UtilityMenuScreen.states["INVENTORY & STORAGE - Auto Tool"] == true

            if (featureActive) {
                // Solo actúa mientras se mantiene pulsada la tecla de ataque sobre un bloque
                val hitResult = client.field_1765
                // Both conditions must hold on the same tick; looking at a block without holding
                // the key, or holding it at something that is not a class_3965, leaves the slot
                // alone.
                if (hitResult is class_3965 && client.field_1690.field_1886.method_1434()) {
                    val pos = hitResult.method_17777()
                    val state = player.method_73183().method_8320(pos)

                    // States for which method_26215 returns true give no result, so the tick ends
                    // before any slot is scored or changed.
                    if (state.method_26215()) return@register

                    val bestTool = findBestTool(player, state)
                    // Comparing with the slot from method_67532 stops method_61496 from being
                    // called on every tick once the best slot is already selected; -1 would mean
                    // no slot scored above -1.0.
                    if (bestTool != -1 && bestTool != player.method_31548().method_67532()) {
                        player.method_31548().method_61496(bestTool)
                    }
                }
            }
        }
    }

    private fun findBestTool(player: class_1657, state: class_2680): Int {
        var bestSlot = -1
        var bestScore = -1.0

        for (i in 0..8) { // Solo Hotbar
            val stack = player.method_31548().method_5438(i)
            val score = calculateToolScore(stack, state)
            // The strict > keeps the lowest slot index on ties: if slots 2 and 5 both score 6.0,
            // slot 2 wins. Empty slots score 0.0, so when every stack scores 0.0, slot 0 is
            // returned.
            if (score > bestScore) {
                bestScore = score
                bestSlot = i
            }
        }
        return bestSlot
    }

    private fun calculateToolScore(stack: class_1799, state: class_2680): Double {
        // Empty stacks score 0.0 without reading their item, which is still above the -1.0 that
        // findBestTool starts from.
        if (stack.method_7960()) return 0.0
        
        val item = stack.method_7909()
        val block = state.method_26204()
        
        // Converted to Double so the fractional multipliers below apply without rounding.
        var score = stack.method_7924(state).toDouble()

        // --- BONIFICACIONES AGRESIVAS (Prioridad al Uso Correcto) ---
        
        if (isStoneBlock(block) && isPickaxe(item)) {
            // Only the first matching branch of this else-if chain applies. For example, a stack
            // from the isPickaxe list with a base of 8.0 on a block from the isStoneBlock list
            // becomes 24.0, and the penalty chain below then leaves it untouched.
            score *= 3.0 // Pico en piedra y minerales
        } else if (isDirtBlock(block) && isShovel(item)) {
            score *= 3.0 // Pala en tierra
        } else if (isWoodBlock(block) && isAxe(item)) {
            score *= 3.0 // Hacha en madera
        } else if ((block == class_2246.field_10446 || block == class_2246.field_10503) && isShears(item)) {
            score *= 5.0 // Tijeras
        } else if ((block == class_2246.field_10343 || block == class_2246.field_10211) && isSword(item)) {
            score *= 5.0 // Espada
        }

        // 2. PENALIZACIÓN por uso INCORRECTO de herramientas especializadas
        
        // Pico fuera de piedra
        if (isPickaxe(item) && !isStoneBlock(block)) {
            // The penalties run after the bonuses, and at most one of them applies. Each one needs
            // the block to be outside the matching list, so no item is both boosted and halved.
            // Example: an isPickaxe item with a base of 4.0 on a block outside the stone list
            // drops to 2.0. Items in the shears and sword lists are never penalised.
            score *= 0.5 // Reducción del 50%
        }
        
        // Pala fuera de tierra
        else if (isShovel(item) && !isDirtBlock(block)) {
            score *= 0.5 // Reducción del 50%
        }
        
        // Hacha fuera de madera
        else if (isAxe(item) && !isWoodBlock(block)) {
            score *= 0.5 // Reducción del 50%
        }

        return score
    }

    // --- Clasificadores por Tipo de Item ---
    
    private fun isPickaxe(item: class_1792): Boolean {
        // Items are compared by identity against six fixed items. Any item not listed here, or in
        // the other item lists, keeps its plain method_7924 score with no bonus or penalty.
        return item == class_1802.field_8377 ||
                item == class_1802.field_8403 ||
                item == class_1802.field_8335 ||
                item == class_1802.field_8387 ||
                item == class_1802.field_8647 ||
                item == class_1802.field_22024
    }
    
    private fun isShovel(item: class_1792): Boolean {
        return item == class_1802.field_8250 ||
                item == class_1802.field_8699 ||
                item == class_1802.field_8322 ||
                item == class_1802.field_8776 ||
                item == class_1802.field_8876 ||
                item == class_1802.field_22023
    }
    
    private fun isAxe(item: class_1792): Boolean {
        return item == class_1802.field_8556 ||
                item == class_1802.field_8475 ||
                item == class_1802.field_8825 ||
                item == class_1802.field_8062 ||
                item == class_1802.field_8406 ||
                item == class_1802.field_22025
    }
    
    private fun isShears(item: class_1792): Boolean {
        // Only one item is checked for the 5.0 bonus on the two blocks tested in
        // calculateToolScore.
        return item == class_1802.field_8868
    }
    
    private fun isSword(item: class_1792): Boolean {
        return item == class_1802.field_8802 ||
                item == class_1802.field_8371 ||
                item == class_1802.field_8845 ||
                item == class_1802.field_8528 ||
                item == class_1802.field_8091 ||
                item == class_1802.field_22022
    }

    // --- Clasificadores por Tipo de Bloque ---
    
    private fun isStoneBlock(block: class_2248): Boolean {
        // Blocks are matched by identity. A block left out of this list makes an isPickaxe item
        // get halved on it instead of tripled.
        return block == class_2246.field_10340 ||
                block == class_2246.field_10445 ||
                block == class_2246.field_28888 ||
                block == class_2246.field_10418 ||
                block == class_2246.field_10212 ||
                block == class_2246.field_10571 ||
                block == class_2246.field_10442 ||
                block == class_2246.field_10080 ||
                block == class_2246.field_10090 ||
                block == class_2246.field_27120 ||
                block == class_2246.field_23077 ||
                block == class_2246.field_22109 ||
                block == class_2246.field_10540 ||
                block == class_2246.field_10515 ||
                block == class_2246.field_10471
    }
    
    private fun isDirtBlock(block: class_2248): Boolean {
        // The same identity rule applies: an unlisted block turns the shovel bonus into the 0.5
        // penalty.
        return block == class_2246.field_10566 ||
                block == class_2246.field_10219 ||
                block == class_2246.field_10102 ||
                block == class_2246.field_10255 ||
                block == class_2246.field_10460 ||
                block == class_2246.field_10402 ||
                block == class_2246.field_10520 ||
                block == class_2246.field_10253 ||
                block == class_2246.field_10534 ||
                block == class_2246.field_10114 ||
                block == class_2246.field_22090
    }
    
    private fun isWoodBlock(block: class_2248): Boolean {
        // Sixteen blocks are listed here. For any other block, axe list items are halved.
        return block == class_2246.field_10431 ||
                block == class_2246.field_10037 ||
                block == class_2246.field_10511 ||
                block == class_2246.field_10306 ||
                block == class_2246.field_10533 ||
                block == class_2246.field_10010 ||
                block == class_2246.field_37545 ||
                block == class_2246.field_42729 ||
                block == class_2246.field_10161 ||
                block == class_2246.field_9975 ||
                block == class_2246.field_10148 ||
                block == class_2246.field_10334 ||
                block == class_2246.field_10218 ||
                block == class_2246.field_10075 ||
                block == class_2246.field_37577 ||
                block == class_2246.field_42751
    }
}
