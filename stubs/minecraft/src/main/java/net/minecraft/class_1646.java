// Stand-in for Minecraft's VillagerEntity (class_1646): a kind of mob the minimap colours apart.
package net.minecraft;

public class class_1646 extends class_1309 {
    public class_1646(class_1937 world, String name, float maxHealth) {
        super(world, name, maxHealth, 0.6f, 1.8f);
    }
}
