// Stand-in for Minecraft's PositionedSoundInstance (class_1109).
package net.minecraft;

/**
 * Keeps only id and pitch; the game's also sets category and volume.
 */
public record class_1109(class_2960 getId, float pitch) implements class_1113 {
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
        return new class_1109(sound.value().id(), pitch);
    }
}
