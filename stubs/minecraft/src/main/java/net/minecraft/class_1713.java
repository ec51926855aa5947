// Stand-in for Minecraft's SlotActionType (class_1713): the kind of a slot click. Only SWAP is made here; the mod
// reaches it through its intermediary field.
package net.minecraft;

public enum class_1713 {
    SWAP;

    public static final class_1713 field_7791 = SWAP;
}
