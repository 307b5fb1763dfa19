/*
 * Declares a setup event with no arguments and three world events that share ServerLevelState.
 * None returns a result, so every listener runs in order unless one throws.
 */
package me.telnero.catoapi.spigot.event.types;

import me.telnero.catoapi.spigot.event.Event;

import org.bukkit.World;

public interface LifecycleEvent {
    Event<Setup> SETUP = new Event<>(Setup.class);
    Event<ServerLevelState> SERVER_LEVEL_LOAD = new Event<>(ServerLevelState.class);
    Event<ServerLevelState> SERVER_LEVEL_UNLOAD = new Event<>(ServerLevelState.class);
    Event<ServerLevelState> SERVER_LEVEL_SAVE = new Event<>(ServerLevelState.class);

    interface Setup {
        /**
         * With no parameters, the proxy receives a null args array, which Method.invoke accepts
         * for this method.
         */
        void process();
    }

    interface ServerLevelState {
        void process(World world);
    }
}
