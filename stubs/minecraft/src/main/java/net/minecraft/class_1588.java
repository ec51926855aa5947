// Stand-in for Minecraft's HostileEntity (class_1588): a kind of mob the minimap colours apart.
package net.minecraft;

public class class_1588 extends class_1309 {
    public class_1588(class_1937 world, String name, float maxHealth) {
        super(world, name, maxHealth, 0.6f, 1.8f);
    }
}
