// Stand-in for Minecraft's GameOptions (class_315): the movement and attack keys, hudHidden, gamma and fov.
package net.minecraft;

public class class_315 {
    /** The attack key sits on the left mouse button, which no keyboard code reaches. */
    public static final int MOUSE_LEFT = -100;

    public final class_304 field_1894 = new class_304("key.forward", 87, class_304.class_11900.field_62556);
    public final class_304 field_1881 = new class_304("key.back", 83, class_304.class_11900.field_62556);
    public final class_304 field_1903 = new class_304("key.jump", 32, class_304.class_11900.field_62556);
    public final class_304 field_1832 = new class_304("key.sneak", 340, class_304.class_11900.field_62556);
    public final class_304 field_1886 = new class_304("key.attack", MOUSE_LEFT, class_304.class_11900.field_62556);
    public boolean field_1842;
    private final class_7172<Double> gamma = new class_7172<>(0.5);
    public final class_7172<Integer> fov = new class_7172<>(70);

    public class_7172<Double> method_42473() { return gamma; }
}
