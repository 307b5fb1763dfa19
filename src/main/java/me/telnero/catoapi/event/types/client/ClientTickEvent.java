/*
 * Declares CLIENT_PRE and CLIENT_POST, which share one listener type that takes the client and
 * returns nothing.
 */
package me.telnero.catoapi.event.types.client;

import me.telnero.catoapi.event.Event;

import net.minecraft.client.Minecraft;

public interface ClientTickEvent {
    Event<Client> CLIENT_PRE = new Event<>(Client.class);
    Event<Client> CLIENT_POST = new Event<>(Client.class);

    interface Client {
        void process(Minecraft client);
    }
}
