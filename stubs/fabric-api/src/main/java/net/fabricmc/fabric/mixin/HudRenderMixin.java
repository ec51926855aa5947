// Part of the Fabric API stand-in: fires HudRenderCallback once the in-game HUD is drawn.
package net.fabricmc.fabric.mixin;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class HudRenderMixin {
    /**
     * At TAIL, listeners get the same context and tick counter after the HUD's own render code.
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void onRender(class_332 context, class_9779 tickCounter, CallbackInfo info) {
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }
}
