// Stand-in for Minecraft's BlockEntity (class_2586); the mod only names the type.
package net.minecraft;

public class class_2586 {
}
