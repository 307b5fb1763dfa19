/*
 * Declares a chat receive event with the player and the raw message string. Returning INTERRUPT
 * skips later listeners.
 */
package me.telnero.catoapi.spigot.event.types;

import me.telnero.catoapi.spigot.event.Event;
import me.telnero.catoapi.spigot.event.EventResult;

import org.bukkit.entity.Player;

public interface ChatEvent {
    Event<Received> RECEIVED = new Event<>(Received.class);

    interface Received {
        EventResult process(Player player, String message);
    }
}
