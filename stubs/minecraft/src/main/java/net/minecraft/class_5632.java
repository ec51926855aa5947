// Stand-in for Minecraft's TooltipData (class_5632): extra data a tooltip can draw.
package net.minecraft;

public interface class_5632 {
}
