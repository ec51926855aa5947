/*
 * Wires up the client side: two key bindings, one client command and every feature module, then
 * the saved profile is restored. Both bindings are registered once at startup and polled at the
 * end of every client tick, and each pending activation opens a new screen. The unlock command
 * only sets UtilityMenuScreen.isUnlocked and replies in chat. Features are registered in a fixed
 * order, and ProfileManager.init runs last, after every register call.
 */
package essentials.utilities.client

import essentials.utilities.client.features.building.AreaMiningFeature
import essentials.utilities.client.features.building.GridOverlayFeature
import essentials.utilities.client.features.building.PlacementPreviewFeature
import essentials.utilities.client.features.building.ScaffoldPreviewFeature
import essentials.utilities.client.features.gameplay.AreaMining
import essentials.utilities.client.features.gameplay.FallingTree
import essentials.utilities.client.features.gameplay.VeinMining
import essentials.utilities.client.features.inventory.InventoryFeatures
import essentials.utilities.client.features.mining.MiningFeatures
import essentials.utilities.client.features.visuals.CameraFeatures
import essentials.utilities.client.config.ProfileManager
import essentials.utilities.client.features.visuals.CrosshairFeature
import essentials.utilities.client.features.visuals.Fullbright
import essentials.utilities.client.features.visuals.HudFeatures
import essentials.utilities.client.features.visuals.MinimapFeature
import essentials.utilities.client.features.visuals.TargetInfoFeature
import essentials.utilities.client.features.visuals.ZoomFeature
import essentials.utilities.client.features.world.AutoTool
import essentials.utilities.client.gui.ResetsScreen
import essentials.utilities.client.gui.UtilityMenuScreen
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_2561
import net.minecraft.class_304
import org.lwjgl.glfw.GLFW

@Environment(EnvType.CLIENT)
object EssentialsUtilitiesClient : ClientModInitializer {
    /**
     * Both bindings are lateinit and are assigned at the start of onInitializeClient, before the
     * tick handler that reads them is registered.
     */
    private lateinit var openMenuKey: class_304
    private lateinit var openResetsKey: class_304

    override fun onInitializeClient() {
        // The default key is U, and the string is the binding's translation key; the object
        // returned by KeyBindingHelper is the one kept and polled.
        openMenuKey = KeyBindingHelper.registerKeyBinding(
            class_304("key.essentials-utilities.open_menu", GLFW.GLFW_KEY_U, class_304.class_11900.field_62556)
        )
        // Same setup with R as the default key.
        openResetsKey = KeyBindingHelper.registerKeyBinding(
            class_304("key.essentials-utilities.open_resets", GLFW.GLFW_KEY_R, class_304.class_11900.field_62556)
        )

        ClientTickEvents.END_CLIENT_TICK.register { client ->
            while (openMenuKey.method_1436()) {
                client.method_1507(UtilityMenuScreen())
            }
            while (openResetsKey.method_1436()) {
                client.method_1507(ResetsScreen())
            }
        }

        // registryAccess is unused; the command takes no arguments and is only the literal
        // "unlock".
        ClientCommandRegistrationCallback.EVENT.register { dispatcher, registryAccess ->
            dispatcher.register(
                ClientCommandManager.literal("unlock")
                    .executes { context ->
                        UtilityMenuScreen.isUnlocked = true
                        // The § codes color the prefix and the message text.
                        context.source.sendFeedback(class_2561.method_43470("§d[Essentials] §a¡Funciones de Gameplay desbloqueadas!"))
                        // Returning 1 reports a single success to Brigadier.
                        1
                    }
            )
        }

        // Register Features
        InventoryFeatures.register()
        MiningFeatures.register()
        HudFeatures.register()
        CrosshairFeature.register()
        MinimapFeature.register()
        CameraFeatures.register()
        ZoomFeature.register()
        TargetInfoFeature.register()
        AreaMiningFeature.register()
        PlacementPreviewFeature.register()
        GridOverlayFeature.register()
        ScaffoldPreviewFeature.register()
        AutoTool.register()
        FallingTree.register()
        VeinMining.register()
        AreaMining.register()
        Fullbright.register()

        // Loads the saved profile back into the states.
        ProfileManager.init()
    }
}
