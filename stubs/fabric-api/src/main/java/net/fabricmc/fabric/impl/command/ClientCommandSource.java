// Part of the Fabric API stand-in: a client command's source; its feedback shows in the player's chat.
package net.fabricmc.fabric.impl.command;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class ClientCommandSource implements FabricClientCommandSource {
    @Override public void sendFeedback(class_2561 message) { class_310.method_1551().field_1724.method_7353(message, false); }

    @Override public void sendError(class_2561 message) { sendFeedback(class_2561.method_43470("§c" + message.getString())); }
}
