/*
 * Forwards each call of class_636.method_2899 to MiningFeatures before the target runs, passing
 * the client, the position and the block state the client world holds at that position.
 */
package essentials.utilities.client.mixin;

import essentials.utilities.client.features.mining.MiningFeatures;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class BlockBreakMixin {
    @Inject(method = "method_2899", at = @At("HEAD"))
    private void onDestroyBlock(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        class_310 client = class_310.method_1551();
        // With no loaded client world there is no state to read, so the hook does nothing. Because
        // it runs at HEAD, the state is read before method_2899 has acted on the position.
        if (client.field_1687 != null) {
            MiningFeatures.INSTANCE.handleBlockBreak(client, pos, client.field_1687.method_8320(pos));
        }
    }
}
