// Stand-in for Minecraft's IronGolemEntity (class_1439): a kind of mob the minimap colours apart.
package net.minecraft;

public class class_1439 extends class_1309 {
    public class_1439(class_1937 world, String name, float maxHealth) {
        super(world, name, maxHealth, 0.6f, 1.8f);
    }
}
