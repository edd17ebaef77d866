// Stand-in for brigadier.
package com.mojang.brigadier.builder;

import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> {
    final String literal;
    public final java.util.Map<String, LiteralArgumentBuilder<S>> children = new java.util.HashMap<>();
    public Predicate<S> requirement = source -> true;
    public com.mojang.brigadier.Command<S> command;
    protected LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    /**
     * Here a child with an existing literal replaces the earlier child, whereas Brigadier merges
     * the two children.
     */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.put(child.literal, child); return this; }
    public LiteralArgumentBuilder<S> executes(com.mojang.brigadier.Command<S> command) { this.command = command; return this; }
}
