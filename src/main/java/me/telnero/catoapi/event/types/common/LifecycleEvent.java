/*
 * Declares setup, server lifecycle and server level events. None returns a result, so each
 * invocation runs every listener in registration order unless one throws.
 */
package me.telnero.catoapi.event.types.common;

import me.telnero.catoapi.event.Event;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public interface LifecycleEvent {
    Event<Setup> SETUP = new Event<>(Setup.class);
    /**
     * The five server events share ServerState but each keeps its own listener list, so a listener
     * registered here is not called for SERVER_STARTED.
     */
    Event<ServerState> SERVER_BEFORE_START = new Event<>(ServerState.class);
    Event<ServerState> SERVER_STARTING = new Event<>(ServerState.class);
    Event<ServerState> SERVER_STARTED = new Event<>(ServerState.class);
    Event<ServerState> SERVER_STOPPING = new Event<>(ServerState.class);
    Event<ServerState> SERVER_STOPPED = new Event<>(ServerState.class);
    /**
     * The three level events share ServerLevelState, and each is dispatched separately with the
     * level as its only argument.
     */
    Event<ServerLevelState> SERVER_LEVEL_LOAD = new Event<>(ServerLevelState.class);
    Event<ServerLevelState> SERVER_LEVEL_UNLOAD = new Event<>(ServerLevelState.class);
    Event<ServerLevelState> SERVER_LEVEL_SAVE = new Event<>(ServerLevelState.class);

    interface Setup {
        /**
         * With no parameters, the proxy handler receives a null args array, which Method.invoke
         * accepts for a no-argument method.
         */
        void process();
    }

    interface ServerState {
        void process(MinecraftServer server);
    }

    interface ServerLevelState {
        void process(ServerLevel level);
    }
}
