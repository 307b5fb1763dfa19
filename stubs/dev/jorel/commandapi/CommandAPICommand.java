// Stand-in for CommandAPI.
package dev.jorel.commandapi;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import dev.jorel.commandapi.arguments.Argument;
import dev.jorel.commandapi.arguments.ArgumentSuggestions;
import dev.jorel.commandapi.executors.CommandArguments;
import dev.jorel.commandapi.executors.CommandExecutor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class CommandAPICommand {
    private final String name;
    private final List<String> aliases = new ArrayList<>();
    private CommandPermission permission = CommandPermission.NONE;
    private final List<Argument<?>> arguments = new ArrayList<>();
    private final List<CommandAPICommand> subcommands = new ArrayList<>();
    private CommandExecutor executor;

    public CommandAPICommand(String commandName) { this.name = commandName; }
    public CommandAPICommand withAliases(String... aliases) { this.aliases.addAll(List.of(aliases)); return this; }
    public CommandAPICommand withPermission(CommandPermission permission) { this.permission = permission; return this; }

    public CommandAPICommand withArguments(Argument<?>... arguments) {
        this.arguments.addAll(List.of(arguments));
        return this;
    }

    public CommandAPICommand withSubcommand(CommandAPICommand subcommand) { subcommands.add(subcommand); return this; }
    public CommandAPICommand executes(CommandExecutor executor) { this.executor = executor; return this; }

    public void register() {
        Command command = new Command() {
            public boolean execute(CommandSender sender, String commandLabel, String[] args) { return run(sender, new ArrayDeque<>(List.of(args))); }
            public List<String> tabComplete(CommandSender sender, String alias, String[] args) { return suggest(sender, new ArrayDeque<>(List.of(args))); }
        };
        // Registers a plain Bukkit command in the command map, whereas CommandAPI registers
        // Brigadier command nodes.
        Bukkit.getServer().getCommandMap().register(name, command);
        aliases.forEach(alias -> Bukkit.getServer().getCommandMap().register(alias, command));
    }

    private CommandAPICommand subcommand(Deque<String> words) {
        for (CommandAPICommand subcommand : subcommands) {
            if (subcommand.name.equals(words.peek()) || subcommand.aliases.contains(words.peek())) {
                words.pop();
                return subcommand;
            }
        }
        return null;
    }

    private boolean run(CommandSender sender, Deque<String> words) {
        boolean permitted = permission == CommandPermission.NONE
                || (permission == CommandPermission.OP ? sender.isOp() : sender.hasPermission(permission.node));
        if (!permitted) {
            sender.sendMessage("You do not have permission to run this command");
            return false;
        }
        CommandAPICommand subcommand = subcommand(words);
        if (subcommand != null) {
            return subcommand.run(sender, words);
        }
        Map<String, Object> values = new HashMap<>();
        for (Argument<?> argument : arguments) {
            if (words.isEmpty()) {
                if (argument.isOptional()) {
                    continue;
                }
                sender.sendMessage("Missing argument " + argument.getNodeName());
                return false;
            }
            try {
                values.put(argument.getNodeName(), argument.parse(sender, words));
            } catch (IllegalArgumentException | NoSuchElementException e) {
                sender.sendMessage("Invalid value for " + argument.getNodeName() + ": " + e.getMessage());
                return false;
            }
        }
        // Words left after the last argument are ignored here, whereas Brigadier rejects trailing
        // input.
        executor.run(sender, new CommandArguments(values));
        return true;
    }

    private List<String> suggest(CommandSender sender, Deque<String> words) {
        CommandAPICommand subcommand = words.size() > 1 ? subcommand(words) : null;
        if (subcommand != null) {
            return subcommand.suggest(sender, words);
        }
        int typed = words.size() - 1;
        ArgumentSuggestions suggestions = typed < arguments.size() ? arguments.get(typed).getOverriddenSuggestions() : null;
        // Only suggestions set through replaceSuggestions are offered, so player and other typed
        // arguments suggest nothing, unlike CommandAPI.
        return suggestions == null ? List.of() : List.of(suggestions.suggest(new SuggestionInfo(words.peekLast())));
    }
}
