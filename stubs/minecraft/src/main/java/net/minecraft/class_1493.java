// Stand-in for Minecraft's WolfEntity (class_1493): a kind of mob the minimap colours apart.
package net.minecraft;

public class class_1493 extends class_1429 {
    public class_1493(class_1937 world, String name, float maxHealth) {
        super(world, name, maxHealth);
    }
}
