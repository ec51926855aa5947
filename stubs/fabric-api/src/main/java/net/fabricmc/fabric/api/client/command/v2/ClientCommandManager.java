// Stand-in for Fabric API's ClientCommandManager: builds client command literals and holds the active dispatcher.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

/**
 * Null until ClientCommandMixin sets it when the client joins a world.
 */
public final class ClientCommandManager {
    private static CommandDispatcher<FabricClientCommandSource> activeDispatcher;

    private ClientCommandManager() {}

    public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static CommandDispatcher<FabricClientCommandSource> getActiveDispatcher() { return activeDispatcher; }

    public static void setActiveDispatcher(CommandDispatcher<FabricClientCommandSource> dispatcher) { activeDispatcher = dispatcher; }
}
