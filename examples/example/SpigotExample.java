/*
 * Builds a server with one world and two online players, then loads and enables the plugin
 * described by plugin.yml. It registers CatoAPI listeners for join, block break, chat and server
 * tick, plus a "greet" command with one int argument. It then fires three Bukkit events, ticks the
 * scheduler twice and dispatches two greet commands. call prints each event's cancelled state
 * after dispatch.
 */
package example;

import me.telnero.catoapi.spigot.command.CommandBuilder;
import me.telnero.catoapi.spigot.event.EventResult;
import me.telnero.catoapi.spigot.event.types.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

/** The server's part: a world, two players, the plugin that plugin.yml names. */
public class SpigotExample {
    public static void main(String[] args) throws Exception {
        Server server = Bukkit.getServer();
        World world = new World("world");
        server.getWorlds().add(world);
        Player alex = new Player("Alex", world);
        Player steve = new Player("Steve", world);
        server.getOnlinePlayers().add(alex);
        server.getOnlinePlayers().add(steve);
        PluginManager pluginManager = server.getPluginManager();
        // The leading slash resolves plugin.yml from the classpath root, not from this class's
        // package.
        pluginManager.enablePlugin(pluginManager.loadPlugin(SpigotExample.class.getResourceAsStream("/plugin.yml")));

        PlayerEvent.PLAYER_JOIN.register(player -> System.out.println(player.getName() + " joined"));
        BlockEvent.BREAK.register((player, block) -> EventResult.INTERRUPT);
        ChatEvent.RECEIVED.register((player, message) -> {
            System.out.println(player.getName() + ": " + message);
            return EventResult.PASS;
        });
        TickEvent.SERVER_PRE.register(tickServer -> System.out.println("tick"));
        new CommandBuilder("greet").intArg("times").executes((sender, times) -> {
            // The loop sends one greeting per count, so 2 gives two messages and zero or a
            // negative count sends none.
            for (int i = 0; i < times; i++) {
                sender.sendMessage("Hello, " + sender.getName());
            }
        }).register();

        call(new PlayerJoinEvent(alex));
        call(new BlockBreakEvent(new Block(Material.STONE), alex));
        call(new AsyncPlayerChatEvent(steve, "hi"));
        server.getScheduler().tick();
        server.getScheduler().tick();
        Bukkit.dispatchCommand(alex, "greet 2");
        // "twice" is not numeric text for the int argument times.
        Bukkit.dispatchCommand(steve, "greet twice");
    }

    private static void call(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        // Each event passed in must answer isCancelled, and its state is read only after every
        // handler has run.
        System.out.println(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " not cancelled"));
    }
}
