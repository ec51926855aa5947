package essentials.utilities.client

import java.io.File
import java.nio.file.Files

/**
 * Starts the mod as the README does (the stand-in loader, which weaves the mixins, then the stand-in client) in a new
 * JVM on this test's class path, feeds it the commands as its script and returns everything it printed.
 */
object GameRun {
    fun play(vararg commands: String, gameDir: File = Files.createTempDirectory("game").toFile()): String {
        val script = File.createTempFile("script", ".txt").apply { writeText(commands.joinToString("\n")) }
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.Launcher",
            "--gameDir", gameDir.path, script.path).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { "the client failed:\n$output" }
        return output
    }
}
