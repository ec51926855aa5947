/*
 * Suppresses class_329.method_1736 entirely while the menu's "HUD Y VISUALS - Custom Crosshair"
 * toggle is true, by cancelling at HEAD before any of its drawing runs.
 */
package essentials.utilities.client.mixin;

import essentials.utilities.client.gui.UtilityMenuScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class HideCrosshairMixin {
    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    private void onRenderCrosshair(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        Object state = UtilityMenuScreen.getStates().get("HUD Y VISUALS - Custom Crosshair");
        // A missing key or a non-Boolean value counts as off, so the original method runs
        // unchanged.
        if (state instanceof Boolean enabled && enabled) {
            ci.cancel();
        }
    }
}
