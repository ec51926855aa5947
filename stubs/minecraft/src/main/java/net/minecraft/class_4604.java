// Stand-in for Minecraft's Frustum (class_4604): what lies in front of the camera.
package net.minecraft;

public class class_4604 {
    private final class_243 origin, look;

    public class_4604(class_243 origin, class_243 look) {
        this.origin = origin;
        this.look = look;
    }

    public boolean isVisible(class_1297 entity) {
        double dx = entity.method_23317() - origin.x, dy = entity.method_23318() + entity.height / 2 - origin.y, dz = entity.method_23321() - origin.z;
        return dx * look.x + dy * look.y + dz * look.z > 0;
    }
}
