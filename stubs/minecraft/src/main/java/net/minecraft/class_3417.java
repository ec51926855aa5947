// Stand-in for Minecraft's SoundEvents (class_3417): the button click.
package net.minecraft;

public final class class_3417 {
    public static final class_6880.class_6883<class_3414> field_15015 = new class_6880.class_6883<>(new class_3414(class_2960.parse("ui.button.click")));

    private class_3417() {}
}
