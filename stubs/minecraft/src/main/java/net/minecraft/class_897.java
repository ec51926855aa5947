// Stand-in for Minecraft's EntityRenderer (class_897): an entity is drawn when the frustum holds it.
package net.minecraft;

public class class_897<T extends class_1297> {
    public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) {
        return frustum.isVisible(entity);
    }
}
