// Stand-in for Minecraft's Camera (class_4184): placed at the focused entity's eyes on each update.
package net.minecraft;

public class class_4184 {
    private class_243 field_18712 = new class_243(0, 0, 0);

    public void method_19321(class_1937 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        this.field_18712 = focusedEntity.method_5836(tickDelta);
    }

    public class_243 getPos() { return field_18712; }
}
