// Stand-in for CommandAPI.
package dev.jorel.commandapi.executors;

import org.bukkit.command.CommandSender;

@FunctionalInterface
public interface CommandExecutor {
    void run(CommandSender sender, CommandArguments args);
}
