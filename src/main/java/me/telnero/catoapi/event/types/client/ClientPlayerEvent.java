/*
 * Declares client player join and quit events that share one listener type. Both take the local
 * player and return nothing, so no result can stop the remaining listeners.
 */
package me.telnero.catoapi.event.types.client;

import me.telnero.catoapi.event.Event;

import net.minecraft.client.player.LocalPlayer;

public interface ClientPlayerEvent {
    Event<ClientPlayerState> CLIENT_PLAYER_JOIN = new Event<>(ClientPlayerState.class);
    Event<ClientPlayerState> CLIENT_PLAYER_QUIT = new Event<>(ClientPlayerState.class);

    interface ClientPlayerState {
        void process(LocalPlayer player);
    }
}
