// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandMap;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * A class here; Bukkit's Server is an interface.
 */
public class Server {
    private final List<World> worlds = new ArrayList<>();
    private final List<Player> onlinePlayers = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final CommandMap commandMap = new CommandMap();

    public List<World> getWorlds() { return worlds; }
    public List<Player> getOnlinePlayers() { return onlinePlayers; }
    public PluginManager getPluginManager() { return pluginManager; }
    public BukkitScheduler getScheduler() { return scheduler; }
    public CommandMap getCommandMap() { return commandMap; }
}
