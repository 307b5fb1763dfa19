/*
 * Declares a client system message event. A listener returning INTERRUPT skips the later
 * listeners, and INTERRUPT becomes the result.
 */
package me.telnero.catoapi.event.types.client;

import me.telnero.catoapi.event.Event;
import me.telnero.catoapi.event.EventResult;

import net.minecraft.network.chat.Component;

public interface ClientSystemMessageEvent {
    Event<Received> RECEIVED = new Event<>(Received.class);

    interface Received {
        EventResult process(Component message);
    }
}
