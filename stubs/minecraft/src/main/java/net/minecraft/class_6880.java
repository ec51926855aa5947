// Stand-in for Minecraft's RegistryEntry (class_6880).
package net.minecraft;

public interface class_6880<T> {
    T value();

    /** Stand-in for RegistryEntry.Reference (class_6883). */
    record class_6883<T>(T value) implements class_6880<T> {
    }
}
