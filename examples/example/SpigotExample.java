package example;

import java.util.ArrayList;

import me.telnero.catoapi.spigot.command.CommandBuilder;
import me.telnero.catoapi.spigot.event.EventResult;
import me.telnero.catoapi.spigot.event.types.BlockEvent;
import me.telnero.catoapi.spigot.event.types.ChatEvent;
import me.telnero.catoapi.spigot.event.types.ExplosionEvent;
import me.telnero.catoapi.spigot.event.types.PlayerEvent;
import me.telnero.catoapi.spigot.event.types.TickEvent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

/**
 * Does the server's part: a world and two players, loads and enables the plugin that plugin.yml
 * names, lets a small plugin listen (it interrupts block breaks), then calls a few events, runs
 * two ticks and dispatches a good and a bad command line.
 */
public class SpigotExample {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        World world = new World("world");
        server.getWorlds().add(world);
        Player alex = new Player("Alex", world);
        Player steve = new Player("Steve", world);
        server.getOnlinePlayers().add(alex);
        server.getOnlinePlayers().add(steve);
        PluginManager pluginManager = server.getPluginManager();
        pluginManager.enablePlugin(pluginManager.loadPlugin(SpigotExample.class.getResourceAsStream("/plugin.yml")));

        PlayerEvent.PLAYER_JOIN.register(player -> System.out.println(player.getName() + " joined"));
        BlockEvent.BREAK.register((player, block) -> EventResult.INTERRUPT);
        ChatEvent.RECEIVED.register((player, message) -> {
            System.out.println(player.getName() + ": " + message);
            return EventResult.PASS;
        });
        ExplosionEvent.DETONATE.register((location, entities) -> System.out.println("explosion at " + location.x() + " " + location.y() + " " + location.z()));
        TickEvent.SERVER_PRE.register(tickServer -> System.out.println("tick"));
        new CommandBuilder("greet").intArg("times").executes((sender, times) -> {
            for (int i = 0; i < times; i++) {
                sender.sendMessage("Hello, " + sender.getName());
            }
        }).register();

        call(new PlayerJoinEvent(alex));
        call(new BlockBreakEvent(new Block(), alex));
        call(new AsyncPlayerChatEvent(steve, "hi"));
        call(new EntityExplodeEvent(new Entity(world), new Location(world, 0, 64, 0)));
        server.getScheduler().tick();
        server.getScheduler().tick();
        Bukkit.dispatchCommand(alex, "greet 2");
        Bukkit.dispatchCommand(steve, "greet twice");
    }

    private static void call(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        System.out.println(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " not cancelled"));
    }
}
