// Stand-in for CommandAPI.
package dev.jorel.commandapi;

/**
 * Only currentArg here; CommandAPI's record also holds the sender and previous arguments.
 */
public record SuggestionInfo(String currentArg) {
}
