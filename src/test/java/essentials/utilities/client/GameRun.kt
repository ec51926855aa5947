package essentials.utilities.client

import com.google.gson.Gson
import java.io.File
import java.nio.file.Files

/**
 * Starts the mod as the README does (the stand-in loader, which weaves the mixins, then the stand-in client) in a new
 * JVM on this test's class path, in the game folder, feeds it the commands as its script and returns everything it printed.
 */
object GameRun {
    fun play(vararg commands: String, gameDir: File = Files.createTempDirectory("game").toFile()): String {
        val script = File.createTempFile("script", ".txt").apply { writeText(commands.joinToString("\n")) }
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.Launcher",
            "--gameDir", gameDir.path, script.path).directory(gameDir).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { "the client failed:\n$output" }
        return output
    }

    /** What each `frame` printed, in order: the texts and items drawn with their places, camera, fov, gamma. */
    fun frames(output: String) = output.split("[frame]").drop(1).map { it.substringBefore("\n> ") }

    /** Opens the menu with U on a tab: 0 General, 1 HUD, 2 Inventory, 3 Visual, 4 Gameplay. */
    fun menu(tab: Int) = arrayOf("press U", "release U", "tick", "click 50 ${74 + tab * 33}")

    /** Clicks the toggle, or the gear, of a row with a gear (HUD, Inventory and Visual tabs). */
    fun toggle(row: Int) = "click 360 ${98 + row * 40}"

    fun gear(row: Int) = "click 315 ${98 + row * 40}"

    /** Closes the open screen with ESC. */
    val escape = arrayOf("press ESCAPE", "release ESCAPE")

    /** The footer's Apply, which saves the profile "current". */
    const val APPLY = "click 649 450"

    /** A game folder whose saved profile "current" holds these states, loaded at the next start. */
    fun gameDirWith(states: Map<String, Any>): File {
        val dir = Files.createTempDirectory("game").toFile()
        File(dir, "config/essentials-utilities/profiles").mkdirs()
        File(dir, "config/essentials-utilities/profiles/current.json").writeText(Gson().toJson(states))
        File(dir, "config/essentials-utilities/config.json").writeText("""{"currentProfile": "current"}""")
        return dir
    }

    /** The states the profile "current" in this game folder holds. */
    fun savedStates(gameDir: File): Map<*, *> =
        Gson().fromJson(File(gameDir, "config/essentials-utilities/profiles/current.json").readText(), Map::class.java)
}
