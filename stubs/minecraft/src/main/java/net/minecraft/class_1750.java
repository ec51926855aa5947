// Stand-in for Minecraft's ItemPlacementContext (class_1750): who places which stack against which face.
package net.minecraft;

public class class_1750 {
    private final class_1657 player;
    private final class_1799 stack;
    private final class_3965 hit;

    public class_1750(class_1657 player, class_1799 stack, class_3965 hit) {
        this.player = player;
        this.stack = stack;
        this.hit = hit;
    }

    public class_1799 method_8041() { return stack; }

    public class_1937 getWorld() { return player.method_73183(); }

    /** The block next to the clicked one, on the clicked face. */
    public class_2338 getBlockPos() { return hit.method_17777().offset(hit.getSide()); }
}
