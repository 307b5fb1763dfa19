// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class ClientChatReceivedEvent extends Event implements ICancellableEvent {
    private final ChatType.Bound boundChatType;
    private final Component message;
    private final boolean system;

    public ClientChatReceivedEvent(ChatType.Bound boundChatType, Component message, boolean system) {
        this.boundChatType = boundChatType;
        this.message = message;
        this.system = system;
    }

    public ChatType.Bound getBoundChatType() { return boundChatType; }
    /**
     * Read-only here; NeoForge also offers setMessage and getSender.
     */
    public Component getMessage() { return message; }
    public boolean isSystem() { return system; }
}
