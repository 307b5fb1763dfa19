/*
 * Declares pre and post tick events for the server, worlds and players. All their listeners return
 * nothing, so each invocation runs every one of them in registration order.
 */
package me.telnero.catoapi.spigot.event.types;

import me.telnero.catoapi.spigot.event.Event;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;

public interface TickEvent {
    Event<ServerTick> SERVER_PRE = new Event<>(ServerTick.class);
    Event<ServerTick> SERVER_POST = new Event<>(ServerTick.class);
    Event<ServerLevelTick> SERVER_LEVEL_PRE = new Event<>(ServerLevelTick.class);
    Event<ServerLevelTick> SERVER_LEVEL_POST = new Event<>(ServerLevelTick.class);
    Event<PlayerTick> PLAYER_PRE = new Event<>(PlayerTick.class);
    Event<PlayerTick> PLAYER_POST = new Event<>(PlayerTick.class);

    interface ServerTick {
        /**
         * SERVER_PRE and SERVER_POST share this type but keep separate listener lists.
         */
        void process(Server server);
    }

    interface ServerLevelTick {
        void process(World world);
    }

    interface PlayerTick {
        void process(Player player);
    }
}
