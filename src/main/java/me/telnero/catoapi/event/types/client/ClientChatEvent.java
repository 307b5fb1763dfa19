/*
 * Declares client chat send and receive events. Their listeners return EventResult, so the first
 * INTERRUPT ends dispatch and is returned; otherwise the result is PASS.
 */
package me.telnero.catoapi.event.types.client;

import me.telnero.catoapi.event.Event;
import me.telnero.catoapi.event.EventResult;

import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;

public interface ClientChatEvent {
    Event<Send> SEND = new Event<>(Send.class);
    Event<Received> RECEIVED = new Event<>(Received.class);

    interface Send {
        EventResult process(String message);
    }

    interface Received {
        EventResult process(ChatType.Bound type, Component message);
    }
}
