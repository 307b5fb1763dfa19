// Stand-in for CommandAPI.
package dev.jorel.commandapi.arguments;

public class GreedyStringArgument extends Argument<String> {
    public GreedyStringArgument(String nodeName) {
        super(nodeName, (sender, words) -> {
            String rest = String.join(" ", words);
            words.clear();
            return rest;
        });
    }
}
