// Stand-in for Minecraft's TagKey (class_6862): a tag id and, since no data pack loads here, its entries.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_6862<T> {
    private final class_2960 id;
    private final Set<T> entries = new HashSet<>();

    public class_6862(String path) {
        this.id = class_2960.parse(path);
    }

    @SafeVarargs
    public final class_6862<T> add(T... values) {
        entries.addAll(Set.of(values));
        return this;
    }

    public boolean contains(T value) { return entries.contains(value); }

    @Override public String toString() { return "#" + id; }
}
