/*
 * Declares pre and post tick events for the server, server levels and players. None returns a
 * result, so each invocation runs every listener in registration order unless one throws.
 */
package me.telnero.catoapi.event.types.common;

import me.telnero.catoapi.event.Event;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public interface TickEvent {
    /**
     * SERVER_PRE and SERVER_POST share ServerTick but keep separate listener lists.
     */
    Event<ServerTick> SERVER_PRE = new Event<>(ServerTick.class);
    Event<ServerTick> SERVER_POST = new Event<>(ServerTick.class);
    Event<ServerLevelTick> SERVER_LEVEL_PRE = new Event<>(ServerLevelTick.class);
    Event<ServerLevelTick> SERVER_LEVEL_POST = new Event<>(ServerLevelTick.class);
    Event<PlayerTick> PLAYER_PRE = new Event<>(PlayerTick.class);
    Event<PlayerTick> PLAYER_POST = new Event<>(PlayerTick.class);

    interface ServerTick {
        void process(MinecraftServer server);
    }

    interface ServerLevelTick {
        void process(ServerLevel level);
    }

    interface PlayerTick {
        /**
         * The parameter is the general Player type rather than ServerPlayer, so listeners cannot
         * assume a server player.
         */
        void process(Player player);
    }
}
