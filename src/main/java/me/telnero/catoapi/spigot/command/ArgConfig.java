/*
 * Describes one command argument. Its name and type are fixed at construction; the optional,
 * greedy and word flags and the suggestion provider are set by chained calls that each return this
 * object.
 */
package me.telnero.catoapi.spigot.command;

import java.util.Collection;
import java.util.function.Function;

public class ArgConfig {
    public final String name;
    public final ArgType type;
    /**
     * The three flags start false unless the three-argument constructor sets optional.
     */
    public boolean optional;
    public boolean greedy;
    public boolean word;
    /**
     * Maps a String to candidate suggestions; it stays null until suggestions() is called.
     */
    public Function<String, Collection<String>> suggestionsProvider;

    public ArgConfig(String name, ArgType type) {
        // The two-argument form makes the argument required.
        this(name, type, false);
    }

    public ArgConfig(String name, ArgType type, boolean optional) {
        this.name = name;
        this.type = type;
        this.optional = optional;
    }

    /**
     * The calls chain. For example, new ArgConfig("count", ArgType.INT).optional().greedy() sets
     * both flags on the same object and returns it.
     */
    public ArgConfig optional() {
        this.optional = true;
        return this;
    }

    public ArgConfig greedy() {
        this.greedy = true;
        return this;
    }

    public ArgConfig word() {
        this.word = true;
        return this;
    }

    /**
     * A later call replaces any earlier provider, and passing null clears it.
     */
    public ArgConfig suggestions(Function<String, Collection<String>> suggestionsProvider) {
        this.suggestionsProvider = suggestionsProvider;
        return this;
    }

    /**
     * The kind stored in the final type field, chosen once at construction.
     */
    public enum ArgType {
        PLAYER, PLAYERS, ENTITY, ENTITIES, LOCATION, INT, DOUBLE, FLOAT, BOOLEAN, STRING, ITEM, WORLD, ID
    }
}
