// Stand-in for Minecraft's KeyInput (class_11908): a GLFW key code, its scancode and modifiers.
package net.minecraft;

public record class_11908(int key, int scancode, int modifiers) {
    public int method_74228() { return key; }
}
