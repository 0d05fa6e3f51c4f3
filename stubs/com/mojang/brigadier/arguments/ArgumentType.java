// Brigadier stand-in: ArgumentType
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Function;

public interface ArgumentType<T> {
    /**
     * Takes one space-free word, where Brigadier's parse reads from a StringReader.
     */
    T parse(String word) throws CommandSyntaxException;

    static <N extends Comparable<N>> N bounded(String word, String kind, Function<String, N> parser, N minimum) throws CommandSyntaxException {
        N value;
        try {
            value = parser.apply(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid " + kind.toLowerCase() + " '" + word + "'");
        }
        if (value.compareTo(minimum) < 0) throw new CommandSyntaxException(kind + " must not be less than " + minimum + ", found " + value);
        return value;
    }
}
