/*
 * Shortens shulker box tooltips while the shulker preview toggle is on. After
 * class_1799.method_7950 builds its list, stacks whose item's toString contains "shulker_box" get
 * a new list holding only the first line.
 */
package essentials.utilities.client.mixin;

import essentials.utilities.client.gui.UtilityMenuScreen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1799.class)
public abstract class ItemTooltipMixin {
    @Inject(method = "method_7950", at = @At("RETURN"), cancellable = true)
    private void onGetTooltipLines(class_1792.class_9635 context, class_1657 player, class_1836 tooltipFlag, CallbackInfoReturnable<List<class_2561>> cir) {
        class_1799 stack = (class_1799) (Object) this;
        Object state = UtilityMenuScreen.getStates().get("Inventario - Shulker Tooltip/Shulker Preview");
        if (state instanceof Boolean enabled && enabled) {
            // Matching is a substring test on the item's string form, so any item whose string
            // contains shulker_box qualifies.
            if (stack.method_7909().toString().contains("shulker_box")) {
                List<class_2561> originalTooltip = cir.getReturnValue();
                List<class_2561> newTooltip = new ArrayList<>();
                // An empty original list yields an empty result. The original list is left as it
                // is, and a fresh ArrayList replaces it as the return value.
                if (!originalTooltip.isEmpty()) {
                    newTooltip.add(originalTooltip.get(0));
                }
                cir.setReturnValue(newTooltip);
            }
        }
    }
}
