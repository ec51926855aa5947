// Stand-in for Minecraft's Click (class_11909): where a mouse button went down or up, and which.
package net.minecraft;

public record class_11909(double comp_4798, double comp_4799, int button) {
}
