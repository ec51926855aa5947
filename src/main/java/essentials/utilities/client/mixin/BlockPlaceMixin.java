/*
 * Records placed stacks for PlacementFeatures around class_1747.method_7712. A HEAD hook takes a
 * copy of the context's stack, and a RETURN hook hands that copy on only when the call returned
 * field_5812 or field_21466.
 */
package essentials.utilities.client.mixin;

import essentials.utilities.client.features.building.PlacementFeatures;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1747.class)
public class BlockPlaceMixin {
    /** A copy of the context stack taken before method_7712 places from it, so the last block of a stack is kept. */
    @Unique
    private class_1799 placedStack;

    @Inject(method = "method_7712", at = @At("HEAD"))
    private void beforeBlockPlaced(class_1750 context, CallbackInfoReturnable<class_1269> cir) {
        // This field is overwritten at the start of every call, so the RETURN hook reads the copy
        // taken by the call it belongs to.
        placedStack = context.method_8041().method_7972();
    }

    @Inject(method = "method_7712", at = @At("RETURN"))
    private void onBlockPlaced(class_1750 context, CallbackInfoReturnable<class_1269> cir) {
        // Any other result leaves the copy unreported. It stays in the field until the next call
        // replaces it.
        if (cir.getReturnValue() == class_1269.field_5812 || cir.getReturnValue() == class_1269.field_21466) {
            PlacementFeatures.INSTANCE.addRecentBlock(placedStack);
        }
    }
}
