/*
 * Hooks the start of class_1799.method_32347 with a cancellable injection that only looks up the
 * shulker preview toggle. It sets no return value, so the result is whatever method_32347 itself
 * computes.
 */
package essentials.utilities.client.mixin;

import essentials.utilities.client.gui.UtilityMenuScreen;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_5632;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1799.class)
public abstract class ShulkerPreviewMixin {
    @Inject(method = "method_32347", at = @At("HEAD"), cancellable = true)
    private void onGetTooltipImage(CallbackInfoReturnable<Optional<class_5632>> cir) {
        UtilityMenuScreen.getStates().get("Inventario - Shulker Tooltip/Shulker Preview");
    }
}
