// Stand-in for Minecraft's Entity (class_1297): position, rotation, velocity, a box 'width' wide and 'height' tall.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    protected final class_1937 world;
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    public final float width, height;
    protected double x, y, z, vx, vy, vz;
    protected float yaw, pitch;

    public class_1297(class_1937 world, String name, float width, float height) {
        this.world = world;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** One tick of movement: the entity moves by its velocity. */
    public void tick() { setPosition(x + vx, y + vy, z + vz); }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public int method_31477() { return (int) Math.floor(x); }

    public int method_31479() { return (int) Math.floor(z); }

    public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }

    public UUID method_5667() { return uuid; }

    public class_2350 method_5735() { return class_2350.fromHorizontalDegrees(yaw); }

    public float method_5739(class_1297 other) { return (float) method_73189().method_1022(other.method_73189()); }

    /** A block ray from the eyes along the look direction, maxDistance long. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 eyes = method_5836(tickDelta);
        class_243 reach = getRotationVector().multiply(maxDistance);
        class_243 end = eyes.add(reach.x, reach.y, reach.z);
        // includeFluids is ignored here, unlike the game's raycast, which chooses its fluid
        // handling from that flag.
        return world.method_17742(new class_3959(eyes, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
    }

    /**
     * Only identity counts here; the game's method also treats entities that share a vehicle as
     * connected.
     */
    public boolean method_5779(class_1297 entity) { return this == entity; }

    /**
     * tickDelta is ignored here; the game's method interpolates between the previous tick's
     * position and the current one.
     */
    public class_243 method_5836(float tickDelta) { return method_33571(); }

    public class_243 method_33571() { return new class_243(x, y + getEyeHeight(), z); }

    public float getEyeHeight() { return height * 0.85f; }

    public float method_36454() { return yaw; }

    public float getPitch() { return pitch; }

    /** Yaw 0 looks south (+Z), 90 west; pitch 90 looks straight down. */
    public class_243 getRotationVector() {
        double p = Math.toRadians(pitch), w = -Math.toRadians(yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public void method_18800(double vx, double vy, double vz) {
        this.vx = vx;
        this.vy = vy;
        this.vz = vz;
    }

    public class_2561 method_5477() { return class_2561.method_43470(name); }

    public class_1937 method_73183() { return world; }

    public class_243 method_73189() { return new class_243(x, y, z); }

    /** Where along start..end (0..1) the ray enters this entity's box, or -1 when it misses. */
    public double rayEntry(class_243 start, class_243 end) {
        double[] min = {x - width / 2, y, z - width / 2}, max = {x + width / 2, y + height, z + width / 2};
        double[] s = {start.x, start.y, start.z}, d = {end.x - start.x, end.y - start.y, end.z - start.z};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (s[i] < min[i] || s[i] > max[i]) return -1;
                continue;
            }
            double t1 = (min[i] - s[i]) / d[i], t2 = (max[i] - s[i]) / d[i];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter <= exit ? enter : -1;
    }
}
