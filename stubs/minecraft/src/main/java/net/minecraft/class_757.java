// Stand-in for Minecraft's GameRenderer (class_757): one frame is the camera update, the field of view, the entity
// pass (no 3D picture: the sky stands for the world), the in-game HUD, then the open screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_757 {
    private final class_310 client;
    private final class_4184 camera = new class_4184();
    private final class_897<class_1297> entityRenderer = new class_897<>();

    public class_757(class_310 client) {
        this.client = client;
    }

    public float method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        return client.field_1690.fov.method_41753();
    }

    public void render(class_332 context, int mouseX, int mouseY) {
        class_746 player = client.field_1724;
        camera.method_19321(client.field_1687, player, false, false, 1.0f);
        context.note("camera at " + camera.getPos());
        context.note("fov " + method_3196(camera, 1.0f, true));
        context.note("gamma " + client.field_1690.method_42473().method_41753());
        class_4604 frustum = new class_4604(camera.getPos(), player.getRotationVector());
        List<String> rendered = new ArrayList<>();
        for (class_1297 entity : client.field_1687.method_18112()) {
            if (entity != player && entityRenderer.method_3933(entity, frustum, camera.getPos().x, camera.getPos().y, camera.getPos().z)) {
                rendered.add(entity.method_5477().getString());
            }
        }
        context.note("entities rendered " + rendered);
        context.method_25294(0, 0, client.method_22683().method_4486(), client.method_22683().method_4502(), 0xFF78A7FF);
        client.inGameHud.render(context, class_9779.ONE);
        if (client.field_1755 != null) client.field_1755.method_25394(context, mouseX, mouseY, 1.0f);
    }
}
