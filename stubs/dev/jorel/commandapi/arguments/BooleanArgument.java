// Stand-in for CommandAPI.
package dev.jorel.commandapi.arguments;

public class BooleanArgument extends Argument<Boolean> {
    public BooleanArgument(String nodeName) {
        super(nodeName, (sender, words) -> switch (words.pop()) {
            case "true" -> true;
            case "false" -> false;
            default -> throw new IllegalArgumentException("Expected true or false");
        });
    }
}
