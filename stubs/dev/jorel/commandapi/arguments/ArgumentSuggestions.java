// Stand-in for CommandAPI.
package dev.jorel.commandapi.arguments;

import java.util.function.Function;

import dev.jorel.commandapi.SuggestionInfo;

@FunctionalInterface
public interface ArgumentSuggestions {
    /**
     * Returns plain strings, not CommandAPI's future of Brigadier suggestions.
     */
    String[] suggest(SuggestionInfo info);

    static ArgumentSuggestions strings(Function<SuggestionInfo, String[]> suggestions) { return suggestions::apply; }
}
