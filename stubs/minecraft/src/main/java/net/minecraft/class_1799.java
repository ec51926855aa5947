// Stand-in for Minecraft's ItemStack (class_1799): an item, a count, damage taken and, for a shulker box, its contents.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private class_9288 container;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return this == field_8037 || item == class_1802.AIR || count <= 0; }

    /**
     * The name comes from the id path in English, whereas the game uses the translated or custom
     * name.
     */
    public class_2561 method_7964() { return class_2561.method_43470(class_1792.englishName(item.id.getPath())); }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.container = container;
        return copy;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void decrement(int amount) { count -= amount; }

    public boolean method_31573(class_6862<class_1792> tag) { return tag.contains(method_7909()); }

    public float method_7924(class_2680 state) { return item.miningSpeed(state); }

    public boolean method_7963() { return item.maxDamage > 0; }

    public int method_7919() { return damage; }

    public int method_7936() { return item.maxDamage; }

    /** Wears the item by one use; it breaks when its damage reaches its durability. */
    public void damage(int amount) {
        if (!method_7963()) return;
        damage += amount;
        if (damage >= item.maxDamage) count = 0;
    }

    public void setContainer(class_9288 container) { this.container = container; }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        // Only the container component is held, so any other type gives null, whereas the game's
        // stack returns whatever its components store.
        return type == class_9334.field_49622 ? (T) container : null;
    }

    /** The name, then for a filled container up to five of its stacks and how many more, as the basic tooltip reads. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        if (container != null) {
            int shown = 0, more = 0;
            for (class_1799 stack : container.method_59714()) {
                if (shown++ < 5) lines.add(class_2561.method_43470(stack.method_7964().getString() + " x" + stack.method_7947()));
                else more++;
            }
            if (more > 0) lines.add(class_2561.method_43470("and " + more + " more..."));
        }
        // Durability is listed for any tooltip type here; the game lists it only in advanced
        // tooltips.
        if (method_7963() && damage > 0) lines.add(class_2561.method_43470("Durability: " + (item.maxDamage - damage) + " / " + item.maxDamage));
        return lines;
    }

    /**
     * Always empty here; the game asks the item, as bundles do.
     */
    public Optional<class_5632> method_32347() { return Optional.empty(); }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
