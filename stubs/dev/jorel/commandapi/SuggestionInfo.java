// Stand-in for CommandAPI.
package dev.jorel.commandapi;

import org.bukkit.command.CommandSender;

public record SuggestionInfo(CommandSender sender, String currentArg) {
}
