// Stand-in for CommandAPI.
package dev.jorel.commandapi.arguments;

public class IntegerArgument extends Argument<Integer> {
    /**
     * Accepts a leading plus sign, unlike Brigadier.
     */
    public IntegerArgument(String nodeName) { super(nodeName, (sender, words) -> Integer.parseInt(words.pop())); }
}
