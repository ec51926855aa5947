// Stand-in for Minecraft's ClientWorld (class_638): the world and the entities in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    private final List<class_1297> entities = new ArrayList<>();

    public void addEntity(class_1297 entity) { entities.add(entity); }

    public Iterable<class_1297> method_18112() { return entities; }

    @Override public boolean method_8608() { return true; }

    public void tick() {
        time++;
        entities.forEach(class_1297::tick);
    }
}
