// Stand-in for CommandAPI.
package dev.jorel.commandapi.arguments;

public class TextArgument extends Argument<String> {
    public TextArgument(String nodeName) {
        super(nodeName, (sender, words) -> {
            String word = words.pop();
            // No single quotes or backslash escapes, unlike Brigadier's quoted strings.
            if (!word.startsWith("\"")) {
                return word;
            }
            StringBuilder text = new StringBuilder(word);
            while (text.length() < 2 || text.charAt(text.length() - 1) != '"') {
                text.append(' ').append(words.pop());
            }
            return text.substring(1, text.length() - 1);
        });
    }
}
