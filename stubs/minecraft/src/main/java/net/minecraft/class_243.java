// Stand-in for Minecraft's Vec3d (class_243).
package net.minecraft;

public class class_243 {
    public final double x, y, z;

    public class_243(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_1022(class_243 other) {
        double dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public class_243 add(double dx, double dy, double dz) { return new class_243(x + dx, y + dy, z + dz); }

    public class_243 multiply(double f) { return new class_243(x * f, y * f, z * f); }

    /**
     * Two decimals; Vec3d prints "(x, y, z)" unrounded.
     */
    @Override public String toString() { return String.format(java.util.Locale.ROOT, "%.2f %.2f %.2f", x, y, z); }
}
