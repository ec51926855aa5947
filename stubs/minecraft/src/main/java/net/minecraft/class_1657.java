// Stand-in for Minecraft's PlayerEntity (class_1657): holds what its inventory's selected slot holds.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public final class_1723 field_7498 = new class_1723();

    protected class_1657(class_1937 world, String name) {
        super(world, name, 20.0f, 0.6f, 1.8f);
    }

    public class_1661 method_31548() { return inventory; }

    @Override public class_1799 method_6047() { return inventory.method_5438(inventory.method_67532()); }

    /**
     * Fixed at 1.62 in this code, even when sneaking or swimming, where the game's player eye
     * height is lower.
     */
    @Override public float getEyeHeight() { return 1.62f; }

    public abstract void method_7353(class_2561 message, boolean overlay);
}
