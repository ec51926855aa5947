/*
 * Adds two overlays to class_465 screens. At the end of method_25394, ShulkerPreview draws the
 * stack of the shadowed slot field_2787 when that slot is set, passes method_7681 and the shulker
 * preview toggle is on. At the end of method_2385, locked slots are marked, with lock state read
 * from InventoryFeatures by the same indexes DropItemMixin checks.
 */
package essentials.utilities.client.mixin;

import essentials.utilities.client.features.inventory.InventoryFeatures;
import essentials.utilities.client.features.inventory.ShulkerPreview;
import essentials.utilities.client.gui.UtilityMenuScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class InventoryScreenMixin {
    @Shadow protected class_1735 field_2787;

    @Inject(method = "method_25394", at = @At("TAIL"))
    private void onRender(class_332 graphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Injecting at TAIL draws the preview after the screen's own content, so it stays on top.
        if (this.field_2787 != null && this.field_2787.method_7681()) {
            Object state = UtilityMenuScreen.getStates().get("Inventario - Shulker Tooltip/Shulker Preview");
            if (state instanceof Boolean enabled && enabled) {
                ShulkerPreview.INSTANCE.render(graphics, this.field_2787.method_7677(), mouseX, mouseY);
            }
        }
    }

    @Inject(method = "method_2385", at = @At("TAIL"))
    private void onRenderSlot(class_332 graphics, class_1735 slot, int mouseX, int mouseY, CallbackInfo ci) {
        int slotNum = slot.method_34266();
        // Only class_1661 slots with index 0 to 8 are checked. Higher indexes and slots of any
        // other container are never marked.
        if (slot.field_7871 instanceof class_1661 && slotNum < 9) {
            if (InventoryFeatures.INSTANCE.isSlotLocked(slotNum)) {
                int x = slot.field_7873;
                int y = slot.field_7872;
                // Draws a 16 by 16 box in ARGB 0x88FF0000, a roughly half-transparent red. The
                // glyph follows, inset by 4 pixels, in opaque 0xFFFF5555 and without shadow.
                graphics.method_25294(x, y, x + 16, y + 16, 0x88FF0000);
                graphics.method_51433(class_310.method_1551().field_1772, "🔒", x + 4, y + 4, 0xFFFF5555, false);
            }
        }
    }
}
