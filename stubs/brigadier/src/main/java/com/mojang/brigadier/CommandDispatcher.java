// Stand-in for Brigadier's CommandDispatcher: registered literals, and execute() that runs the one the input names.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> literals = new LinkedHashMap<>();

    /**
     * Returns the builder itself, unlike Brigadier, which builds and returns a LiteralCommandNode.
     */
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        literals.put(command.getLiteral(), command);
        return command;
    }

    public boolean knows(String input) {
        return literals.containsKey(input.trim().split(" ")[0]);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.trim().split(" ");
        LiteralArgumentBuilder<S> node = literals.get(words[0]);
        if (node == null || node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        if (words.length > 1) throw new CommandSyntaxException("Incorrect argument for command: " + input);
        return node.getCommand().run(new CommandContext<>(source, input));
    }
}
