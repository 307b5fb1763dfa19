// Stand-in for CommandAPI.
package dev.jorel.commandapi.arguments;

public class DoubleArgument extends Argument<Double> {
    /**
     * Accepts NaN or 1e3, unlike Brigadier's number reader.
     */
    public DoubleArgument(String nodeName) { super(nodeName, (sender, words) -> Double.parseDouble(words.pop())); }
}
