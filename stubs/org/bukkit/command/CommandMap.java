// Stand-in for Bukkit.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandMap {
    private final Map<String, Command> knownCommands = new HashMap<>();

    /**
     * Bukkit's two-argument register takes a fallback prefix, not a label.
     */
    public void register(String label, Command command) {
        knownCommands.put(label, command);
    }

    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // Exact-case lookup here.
        Command command = knownCommands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public List<String> tabComplete(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ", -1);
        Command command = knownCommands.get(words[0]);
        return command == null ? List.of() : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
