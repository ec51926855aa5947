/*
 * Narrows the field of view for ZoomFeature by dividing the value that class_757.method_3196
 * returns by the current zoom factor.
 */
package essentials.utilities.client.mixin;

import essentials.utilities.client.features.visuals.ZoomFeature;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class ZoomMixin {
    @Inject(method = "method_3196", at = @At("RETURN"), cancellable = true)
    private void onGetFov(class_4184 camera, float tickDelta, boolean useFOVSetting, CallbackInfoReturnable<Float> cir) {
        float currentFov = cir.getReturnValue();
        double zoomFactor = ZoomFeature.INSTANCE.getZoomFactor();
        // Factors at or below 1.0 leave the value untouched, which also rules out dividing by
        // zero. For example, 70 with factor 4 becomes 17.5.
        if (zoomFactor > 1.0) {
            cir.setReturnValue((float) (currentFov / zoomFactor));
        }
    }
}
