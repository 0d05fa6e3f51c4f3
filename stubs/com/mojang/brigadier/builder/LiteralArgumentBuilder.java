// Brigadier stand-in: LiteralArgumentBuilder
package com.mojang.brigadier.builder;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    protected LiteralArgumentBuilder(String literal) {
        // Matched literals also land in the argument map, unlike Brigadier.
        super(literal, word -> {
            if (!word.equals(literal)) throw new CommandSyntaxException("Incorrect argument for command");
            return word;
        });
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    protected LiteralArgumentBuilder<S> getThis() { return this; }
}
