/*
 * Checks the client entrypoint inside this JVM and the main entrypoint in a started game. The
 * first test builds a client on a JUnit temporary folder and runs onInitializeClient. It then
 * compares the registered key binding names, and fires the command registration event into a fresh
 * dispatcher so that unlock can run against a source that collects feedback text. The second test
 * starts a separate JVM through GameRun.play and looks for the greeting in the log it prints.
 */
package essentials.utilities.client

import com.mojang.brigadier.CommandDispatcher
import essentials.utilities.client.gui.UtilityMenuScreen
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_7157
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.BufferedReader
import java.io.File
import java.io.StringReader

class EssentialsUtilitiesClientTest {
    @TempDir
    lateinit var gameDir: File

    @Test
    fun `client entrypoint registers the four key bindings and an unlock command that answers its source`() {
        // The client is built before the entrypoint runs, with the temporary folder as its game
        // folder and an empty reader as its input.
        class_310(gameDir, BufferedReader(StringReader("")))
        EssentialsUtilitiesClient.onInitializeClient()
        assertEquals(
            setOf("key.essentials-utilities.open_menu", "key.essentials-utilities.open_resets", "key.essentials-utilities.zoom", "key.essentials.area_activate"),
            KeyBindingHelper.getRegistered().map { it.translationKey }.toSet()
        )

        val dispatcher = CommandDispatcher<FabricClientCommandSource>()
        // Commands reach the dispatcher only when the event's invoker is called, so unlock exists
        // in it only after this line.
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, class_7157())
        val feedback = mutableListOf<String>()
        val source = object : FabricClientCommandSource {
            override fun sendFeedback(message: class_2561) { feedback += message.string }
            override fun sendError(message: class_2561) {}
        }
        // isUnlocked lives on the screen class rather than on an instance, so it is reset here;
        // the later assertTrue then shows that the command set it.
        UtilityMenuScreen.isUnlocked = false
        // execute returns the command's integer result, which must be 1.
        assertEquals(1, dispatcher.execute("unlock", source))
        assertTrue(UtilityMenuScreen.isUnlocked)
        // Only sendFeedback is recorded and errors are dropped, so this one-element list shows a
        // single success message, colour codes included.
        assertEquals(listOf("§d[Essentials] §a¡Funciones de Gameplay desbloqueadas!"), feedback)
    }

    @Test
    fun `started as the README says, the main entrypoint logs its greeting`() {
        assertTrue("INFO essentials-utilities - Hello Fabric world!" in GameRun.play("tick"))
    }
}
