// Stand-in for Bukkit.
package org.bukkit;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static final Server server = new Server();

    public static Server getServer() { return server; }
    public static PluginManager getPluginManager() { return server.getPluginManager(); }
    public static BukkitScheduler getScheduler() { return server.getScheduler(); }
    public static List<World> getWorlds() { return server.getWorlds(); }
    /**
     * Returns the live mutable list; Bukkit gives an unmodifiable Collection.
     */
    public static List<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
    public static boolean dispatchCommand(CommandSender sender, String commandLine) { return server.getCommandMap().dispatch(sender, commandLine); }
}
