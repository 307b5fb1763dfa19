/*
 * Declares a server chat receive event. Listeners get the sender and message, and returning
 * INTERRUPT ends dispatch early.
 */
package me.telnero.catoapi.event.types.common;

import me.telnero.catoapi.event.Event;
import me.telnero.catoapi.event.EventResult;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public interface ChatEvent {
    Event<Received> RECEIVED = new Event<>(Received.class);

    interface Received {
        EventResult process(ServerPlayer player, Component message);
    }
}
