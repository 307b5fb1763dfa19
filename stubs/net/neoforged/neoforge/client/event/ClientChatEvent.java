// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class ClientChatEvent extends Event implements ICancellableEvent {
    private final String message;

    public ClientChatEvent(String message) { this.message = message; }
    /**
     * Lacks setMessage, unlike NeoForge.
     */
    public String getMessage() { return message; }
}
