// Part of the Fabric API stand-in: fires the client tick events around the game's tick.
package net.fabricmc.fabric.mixin;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class ClientTickMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void onStartTick(CallbackInfo info) {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick((class_310) (Object) this);
    }

    /**
     * TAIL runs after the tick's own work, so END listeners see its results.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void onEndTick(CallbackInfo info) {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick((class_310) (Object) this);
    }
}
