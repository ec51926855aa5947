// Stand-in for Minecraft's LivingEntity (class_1309): health and equipped stacks.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final float maxHealth;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1937 world, String name, float maxHealth, float width, float height) {
        super(world, name, width, height);
        this.maxHealth = maxHealth;
    }

    /**
     * Health never drops below the maximum here; the game returns the current health.
     */
    public float method_6032() { return maxHealth; }

    public float method_6063() { return maxHealth; }

    public class_1799 method_6047() { return method_6118(class_1304.MAINHAND); }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    public void equipStack(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
}
