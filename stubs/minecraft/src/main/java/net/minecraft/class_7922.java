// Stand-in for Minecraft's DefaultedRegistry (class_7922): ids to values and back.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_7922<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    void register(class_2960 id, T value) {
        byId.put(id, value);
        ids.put(value, id);
    }

    public class_2960 method_10221(T value) { return ids.get(value); }

    /**
     * Unknown ids give null here, not Minecraft's default entry.
     */
    public T get(class_2960 id) { return byId.get(id); }

    public Collection<T> values() { return byId.values(); }
}
