// Stand-in for brigadier: the root of the command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> extends LiteralArgumentBuilder<S> {
    public CommandDispatcher() { super(""); }
    public void register(LiteralArgumentBuilder<S> command) { then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = this;
        // Only literal words split on single spaces are matched here; Brigadier also parses
        // argument nodes.
        for (String word : input.split(" ")) node = node == null || !node.requirement.test(source) ? null : node.children.get(word);
        if (node == null || !node.requirement.test(source) || node.command == null) throw new CommandSyntaxException("Unknown command: " + input);
        return node.command.run(new com.mojang.brigadier.context.CommandContext<>(source));
    }
}
