// Stand-in for Minecraft's AnimalEntity (class_1429): a kind of mob the minimap colours apart.
package net.minecraft;

public class class_1429 extends class_1309 {
    public class_1429(class_1937 world, String name, float maxHealth) {
        super(world, name, maxHealth, 0.6f, 1.8f);
    }
}
