// Stand-in for CommandAPI.
package dev.jorel.commandapi.arguments;

public class FloatArgument extends Argument<Float> {
    /**
     * Accepts NaN or 1e3, unlike Brigadier.
     */
    public FloatArgument(String nodeName) { super(nodeName, (sender, words) -> Float.parseFloat(words.pop())); }
}
