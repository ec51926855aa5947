/*
 * Blocks dropping from a locked slot. Before class_746.method_7290 runs, the selected slot index
 * is checked against InventoryFeatures, and a locked slot makes the call return false without
 * running it.
 */
package essentials.utilities.client.mixin;

import essentials.utilities.client.features.inventory.InventoryFeatures;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class DropItemMixin {
    @Inject(method = "method_7290", at = @At("HEAD"), cancellable = true)
    private void onDrop(boolean entireStack, CallbackInfoReturnable<Boolean> cir) {
        class_746 player = (class_746) (Object) this;
        int selectedSlot = player.method_31548().method_67532();
        if (InventoryFeatures.INSTANCE.isSlotLocked(selectedSlot)) {
            // Setting a return value on a cancellable callback cancels the target, so nothing is
            // dropped, whether entireStack is true or false.
            cir.setReturnValue(false);
        }
    }
}
