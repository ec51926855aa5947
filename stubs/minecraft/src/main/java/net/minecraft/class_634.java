// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): the player list, and chat commands sent to the server.
package net.minecraft;

import java.util.UUID;

public class class_634 {
    private final class_640 self = new class_640();
    private final UUID player;

    public class_634(UUID player) {
        this.player = player;
    }

    public class_640 method_2871(UUID uuid) { return player.equals(uuid) ? self : null; }

    /** A command typed in chat goes to the server; the stand-in's server knows none. */
    public void sendChatCommand(String command) {
        System.out.println("[chat] Unknown or incomplete command: /" + command);
    }
}
