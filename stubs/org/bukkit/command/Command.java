// Stand-in for Bukkit.
package org.bukkit.command;

import java.util.List;

/**
 * Abstract class in Bukkit.
 */
public interface Command {
    boolean execute(CommandSender sender, String commandLabel, String[] args);

    List<String> tabComplete(CommandSender sender, String alias, String[] args);
}
