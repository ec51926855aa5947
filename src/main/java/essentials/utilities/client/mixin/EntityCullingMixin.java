/*
 * Skips rendering entities that a ray test reports as occluded while the menu's entity culling
 * toggle is on. Before class_897.method_3933 decides, a raycast runs from the local player to the
 * entity, and a hit of type field_1332 makes the method return false.
 */
package essentials.utilities.client.mixin;

import essentials.utilities.client.gui.UtilityMenuScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4604;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public class EntityCullingMixin<T extends class_1297> {
    @Inject(method = "method_3933", at = @At("HEAD"), cancellable = true)
    private void onShouldRender(T entity, class_4604 frustum, double camX, double camY, double camZ, CallbackInfoReturnable<Boolean> cir) {
        // The key must match the menu's map exactly. An absent key or a non-Boolean value leaves
        // culling off and the original check runs.
        Object state = UtilityMenuScreen.getStates().get("Permormance - Entity culling");
        if (state instanceof Boolean enabled && enabled) {
            class_310 client = class_310.method_1551();
            // Without a local player there is nothing to cast from. Entities for which method_5779
            // of the local player returns true are never culled.
            if (client.field_1724 != null && !entity.method_5779(client.field_1724)) {
                if (this.isOccluded(client, entity)) {
                    cir.setReturnValue(false);
                }
            }
        }
    }

    /**
     * Casts from method_5836(1.0f) of the local player to method_73189 of the entity, using modes
     * field_17558 and field_1348. Callers must have checked field_1724, and field_1687 is used
     * here without a check.
     */
    private boolean isOccluded(class_310 client, class_1297 entity) {
        class_243 from = client.field_1724.method_5836(1.0f);
        class_243 to = entity.method_73189();
        class_3965 result = client.field_1687.method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, client.field_1724));
        return result.method_17783() == class_239.class_240.field_1332;
    }
}
