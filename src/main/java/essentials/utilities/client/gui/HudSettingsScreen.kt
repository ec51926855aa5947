/*
 * A client-only screen titled "Legacy" whose render override draws nothing, so it shows no content
 * of its own.
 */
package essentials.utilities.client.gui

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_437

@Environment(EnvType.CLIENT)
class HudSettingsScreen(parent: class_437) : class_437(class_2561.method_43470("Legacy")) {
    override fun method_25394(g: class_332, mx: Int, my: Int, pt: Float) {}
}
