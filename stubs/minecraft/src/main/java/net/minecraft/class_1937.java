// Stand-in for Minecraft's World (class_1937): a flat world (grass at y 63, dirt below, stone under that)
// plus the blocks set in it, and the time of day.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 implements class_1922 {
    private final Map<class_2338, class_2680> changed = new HashMap<>();
    private final Map<Long, Integer> columnTops = new HashMap<>();
    protected long time;

    @Override public class_2680 method_8320(class_2338 pos) {
        class_2680 state = changed.get(pos);
        return state != null ? state : ground(pos.method_10264()).getDefaultState();
    }

    private static class_2248 ground(int y) {
        if (y == 63) return class_2246.field_10219;
        if (y >= 60 && y < 63) return class_2246.field_10566;
        return y >= -64 && y < 60 ? class_2246.field_10340 : class_2246.AIR;
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        changed.put(pos, state);
        columnTops.merge(column(pos.method_10263(), pos.method_10260()), pos.method_10264(), Math::max);
    }

    private static long column(int x, int z) { return ((long) x << 32) ^ (z & 0xFFFFFFFFL); }

    public long method_8532() { return time; }

    public boolean method_8608() { return false; }

    /** One above the highest block that is not air in the column. */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        int top = Math.max(63, columnTops.getOrDefault(column(x, z), 63));
        for (int y = top; y >= -64; y--) {
            if (!method_8320(new class_2338(x, y, z)).method_26215()) return y + 1;
        }
        return -64;
    }

    /** Walks the ray block by block (every block a full cube) and stops at the first that is not air; a block the
     *  ray only reaches at its very end does not count. */
    public class_3965 method_17742(class_3959 context) {
        class_243 s = context.start, e = context.end;
        double dx = e.x - s.x, dy = e.y - s.y, dz = e.z - s.z;
        int x = (int) Math.floor(s.x), y = (int) Math.floor(s.y), z = (int) Math.floor(s.z);
        int stepX = (int) Math.signum(dx), stepY = (int) Math.signum(dy), stepZ = (int) Math.signum(dz);
        double tx = boundary(s.x, x, dx), ty = boundary(s.y, y, dy), tz = boundary(s.z, z, dz);
        double t = 0;
        class_2350 side = class_2350.UP;
        while (t < 1) {
            class_2338 pos = new class_2338(x, y, z);
            if (!method_8320(pos).method_26215()) return new class_3965(new class_243(s.x + dx * t, s.y + dy * t, s.z + dz * t), side, pos, false);
            if (tx <= ty && tx <= tz) {
                t = tx; x += stepX; tx += Math.abs(1 / dx); side = stepX > 0 ? class_2350.WEST : class_2350.EAST;
            } else if (ty <= tz) {
                t = ty; y += stepY; ty += Math.abs(1 / dy); side = stepY > 0 ? class_2350.DOWN : class_2350.UP;
            } else {
                t = tz; z += stepZ; tz += Math.abs(1 / dz); side = stepZ > 0 ? class_2350.NORTH : class_2350.SOUTH;
            }
        }
        return new class_3965(e, side, class_2338.ofFloored(e.x, e.y, e.z), true);
    }

    /** The ray fraction at which it crosses the next block boundary on one axis. */
    private static double boundary(double start, int block, double delta) {
        if (delta == 0) return Double.POSITIVE_INFINITY;
        return (delta > 0 ? block + 1 - start : start - block) / Math.abs(delta);
    }
}
