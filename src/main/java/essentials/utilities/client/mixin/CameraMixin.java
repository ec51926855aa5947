/*
 * Lets CameraFeatures move the camera. After class_4184.method_19321 has computed its position,
 * the shadowed field_18712 is replaced with the fake coordinates whenever
 * CameraFeatures.isActive() is true.
 */
package essentials.utilities.client.mixin;

import essentials.utilities.client.features.visuals.CameraFeatures;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Shadow private class_243 field_18712;

    /**
     * Injecting at RETURN applies the override after the setup has stored its own position, so the
     * fake position wins for that frame. When the feature is inactive, the computed value is kept.
     */
    @Inject(method = "method_19321", at = @At("RETURN"))
    private void onSetup(class_1937 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        if (CameraFeatures.isActive()) {
            this.field_18712 = new class_243(CameraFeatures.getFakeX(), CameraFeatures.getFakeY(), CameraFeatures.getFakeZ());
        }
    }
}
