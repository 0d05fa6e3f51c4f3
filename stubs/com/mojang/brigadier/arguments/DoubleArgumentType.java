// Brigadier stand-in: DoubleArgumentType
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
    private final double minimum;
    private DoubleArgumentType(double minimum) { this.minimum = minimum; }
    public static DoubleArgumentType doubleArg(double min) { return new DoubleArgumentType(min); }
    public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }

    /**
     * Unlike Brigadier's reader, Double.parseDouble accepts NaN, Infinity and exponents, and NaN
     * passes any minimum.
     */
    public Double parse(String word) throws CommandSyntaxException { return ArgumentType.bounded(word, "Double", Double::parseDouble, minimum); }
}
