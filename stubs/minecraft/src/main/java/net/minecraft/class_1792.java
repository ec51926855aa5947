// Stand-in for Minecraft's Item (class_1792): an id, and for tools the blocks they mine fast, their speed and durability.
package net.minecraft;

import java.util.Arrays;
import java.util.stream.Collectors;

public class class_1792 {
    final class_2960 id;
    private final class_6862<class_2248> mineable;
    private final float speed;
    final int maxDamage;

    public class_1792(String path) {
        this(path, null, 1.0f, 0);
    }

    public class_1792(String path, class_6862<class_2248> mineable, float speed, int maxDamage) {
        this.id = class_2960.parse(path);
        this.mineable = mineable;
        this.speed = speed;
        this.maxDamage = maxDamage;
        class_7923.ITEM.register(id, this);
    }

    public class_1799 method_7854() { return new class_1799(this, 1); }

    public String method_7876() { return "item." + id.getNamespace() + "." + id.getPath(); }

    /** Full speed on the blocks of its mineable tag; shears and swords cut webs, leaves and wool as the game's do. */
    float miningSpeed(class_2680 state) {
        class_2248 block = state.method_26204();
        if (this == class_1802.field_8868) {
            if (block == class_2246.field_10343 || block == class_2246.field_10503) return 15.0f;
            return block == class_2246.field_10446 ? 5.0f : 1.0f;
        }
        if (class_3489.SWORDS.contains(this)) {
            if (block == class_2246.field_10343) return 15.0f;
            return class_3481.SWORD_EFFICIENT.contains(block) ? 1.5f : 1.0f;
        }
        return mineable != null && mineable.contains(block) ? speed : 1.0f;
    }

    /** "diamond_pickaxe" as the en_us language names it: "Diamond Pickaxe". */
    static String englishName(String path) {
        return Arrays.stream(path.split("_")).map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" "));
    }

    @Override public String toString() { return id.toString(); }

    /** Stand-in for Item.TooltipContext (class_9635). */
    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {};
    }
}
