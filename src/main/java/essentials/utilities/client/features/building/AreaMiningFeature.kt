package essentials.utilities.client.features.building

import essentials.utilities.client.gui.UtilityMenuScreen

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_239
import net.minecraft.class_2561
import net.minecraft.class_304
import net.minecraft.class_310
import net.minecraft.class_3489
import net.minecraft.class_3965
import org.lwjgl.glfw.GLFW

@Environment(EnvType.CLIENT)
object AreaMiningFeature {

    /**
     * Set in register() before the tick listener is added, so the listener never reads it
     * uninitialized.
     */
    private lateinit var activateKey: class_304
    /**
     * State carries across ticks: startPos is fixed on the first active tick, while endPos follows
     * the latest block hit.
     */
    private var isSelecting = false
    private var startPos: class_2338? = null
    private var endPos: class_2338? = null

    fun register() {
        // Define a chave para ativar o modo de área (ex: G)
        activateKey = KeyBindingHelper.registerKeyBinding(
            class_304("key.essentials.area_activate", GLFW.GLFW_KEY_G, class_304.class_11900.field_62556)
        )

        // The feature toggle is checked every tick. Turning it off mid-selection leaves
        // isSelecting and both positions as they were.
        ClientTickEvents.START_CLIENT_TICK.register { client ->
            // Verifica se o recurso está ativado no menu
            if (UtilityMenuScreen.states["Gameplay / building - area mining"] != true) return@register
            // Without a player there is nothing to select, so the tick is skipped.
            val player = client.field_1724 ?: return@register

            // Lógica simplificada de seleção
            if (activateKey.method_1434() && player.method_6047().method_31573(class_3489.field_42614)) {
                // Only the first active tick records startPos and sends the start message. Later
                // ticks leave both alone.
                if (!isSelecting) {
                    isSelecting = true
                    startPos = player.method_24515()
                    player.method_7353(class_2561.method_43470("§d[Area] §a¡Área de minado iniciada!"), true)
                }

                // Atualiza a posição do final (pode ser baseado no bloco que você está olhando)
                val hit = player.method_5745(20.0, 0.0f, false)
                // A miss or a hit that is not a class_3965 keeps the previous endPos, which may
                // still be null.
                if (hit is class_3965 && hit.method_17783() != class_239.class_240.field_1333) {
                    endPos = hit.method_17777()
                }
            } else if (isSelecting) {
                // The selection ends as soon as either condition stops holding. startPos and
                // endPos are kept, not cleared.
                isSelecting = false
                player.method_7353(class_2561.method_43470("§d[Area] §e¡Minando área!"), true)
                mineArea(client)
            }
        }
    }

    /**
     * Breaks every block that is not air in the box between startPos and endPos, stopping as MiningFeatures does on
     * an empty hand or a tool one use from breaking. Without an end position nothing is mined.
     */
    private fun mineArea(client: class_310) {
        val start = startPos ?: return
        val end = endPos ?: return
        val world = client.field_1687 ?: return
        val gameMode = client.field_1761 ?: return
        val player = client.field_1724 ?: return
        for (y in maxOf(start.method_10264(), end.method_10264()) downTo minOf(start.method_10264(), end.method_10264())) {
            for (x in minOf(start.method_10263(), end.method_10263())..maxOf(start.method_10263(), end.method_10263())) {
                for (z in minOf(start.method_10260(), end.method_10260())..maxOf(start.method_10260(), end.method_10260())) {
                    val pos = class_2338(x, y, z)
                    if (world.method_8320(pos).method_26215()) continue
                    if (player.method_6047().method_7960() || (player.method_6047().method_7963() && player.method_6047().method_7919() >= player.method_6047().method_7936() - 1)) return
                    gameMode.method_2910(pos, class_2350.field_11036)
                }
            }
        }
    }
}
