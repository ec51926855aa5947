/*
 * Provides the shared entry point: initialization only logs a message, and id builds an identifier
 * in the MOD_ID namespace from a path.
 */
package essentials.utilities

import net.fabricmc.api.ModInitializer
import net.minecraft.class_2960
import org.slf4j.LoggerFactory

object EssentialsUtilities : ModInitializer {

	const val MOD_ID = "essentials-utilities"
	private val LOGGER = LoggerFactory.getLogger(MOD_ID)

	override fun onInitialize() {
		LOGGER.info("Hello Fabric world!")
	}

	fun id(path: String): class_2960 {
		return class_2960.method_60655(MOD_ID, path)
	}
}
