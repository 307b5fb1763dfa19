// Stand-in for CommandAPI.
package dev.jorel.commandapi.arguments;

import java.util.Deque;
import java.util.function.BiFunction;

import org.bukkit.command.CommandSender;

public abstract class Argument<T> {
    private final String nodeName;
    private final BiFunction<CommandSender, Deque<String>, T> parser;
    private boolean optional;
    private ArgumentSuggestions suggestions;

    /** The parser takes this argument's words from the front of those left. */
    protected Argument(String nodeName, BiFunction<CommandSender, Deque<String>, T> parser) {
        this.nodeName = nodeName;
        this.parser = parser;
    }

    public String getNodeName() { return nodeName; }
    public boolean isOptional() { return optional; }
    /**
     * Gives null when none were set, where CommandAPI's getter returns an Optional.
     */
    public ArgumentSuggestions getOverriddenSuggestions() { return suggestions; }
    public T parse(CommandSender sender, Deque<String> words) { return parser.apply(sender, words); }
    public Argument<T> setOptional(boolean optional) { this.optional = optional; return this; }

    public Argument<T> replaceSuggestions(ArgumentSuggestions suggestions) {
        this.suggestions = suggestions;
        return this;
    }
}
