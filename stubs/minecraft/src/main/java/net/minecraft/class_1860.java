// Stand-in for Minecraft's Recipe (class_1860); the mod only names the type.
package net.minecraft;

public interface class_1860<T> {
}
