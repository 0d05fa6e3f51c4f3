// Brigadier stand-in: IntegerArgumentType
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int minimum;
    private IntegerArgumentType(int minimum) { this.minimum = minimum; }
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    /**
     * Integer.parseInt accepts a leading plus sign, which Brigadier's integer reader rejects.
     */
    public Integer parse(String word) throws CommandSyntaxException { return ArgumentType.bounded(word, "Integer", Integer::parseInt, minimum); }
}
