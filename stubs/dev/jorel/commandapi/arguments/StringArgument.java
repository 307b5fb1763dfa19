// Stand-in for CommandAPI.
package dev.jorel.commandapi.arguments;

public class StringArgument extends Argument<String> {
    /**
     * Accepts any word, unlike Brigadier's restricted word characters.
     */
    public StringArgument(String nodeName) { super(nodeName, (sender, words) -> words.pop()); }
}
