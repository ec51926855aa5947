// Part of the Fabric API stand-in: fires ClientPlayerBlockBreakEvents.AFTER once the client has broken a block.
package net.fabricmc.fabric.mixin;

import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_636;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_636.class)
public class ClientBlockBreakMixin {
    /**
     * Firing only on a true return limits AFTER to breaks that succeeded. CAPTURE_FAILHARD makes
     * Mixin fail on load if the captured local state no longer matches.
     */
    @Inject(method = "method_2899", at = @At("RETURN"), locals = LocalCapture.CAPTURE_FAILHARD)
    private void afterBreak(class_2338 pos, CallbackInfoReturnable<Boolean> info, class_2680 state) {
        class_310 client = class_310.method_1551();
        if (info.getReturnValueZ()) ClientPlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(client.field_1687, client.field_1724, pos, state);
    }
}
