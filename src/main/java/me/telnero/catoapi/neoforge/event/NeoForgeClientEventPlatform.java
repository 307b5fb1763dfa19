/*
 * Bridges NeoForge client events into CatoAPI's client event types by adding one listener per
 * event to the global NeoForge bus when init runs. Each listener pulls the needed values out of
 * the NeoForge event and hands them to the matching CatoAPI invoker. For chat events, an
 * EventResult whose interrupts() is true cancels the NeoForge event. The HUD, login, tick and
 * tooltip listeners ignore any result.
 */
package me.telnero.catoapi.neoforge.event;

import me.telnero.catoapi.event.EventResult;
import me.telnero.catoapi.event.platform.EventPlatform;
import me.telnero.catoapi.event.types.client.ClientGuiEvent;
import me.telnero.catoapi.event.types.client.ClientPlayerEvent;
import me.telnero.catoapi.event.types.client.ClientSystemMessageEvent;
import me.telnero.catoapi.event.types.client.ClientTooltipEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.neoforge.client.event.ClientChatEvent;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public class NeoForgeClientEventPlatform implements EventPlatform {
    @Override
    public void init() {
        // Client Chat
        NeoForge.EVENT_BUS.addListener((ClientChatEvent event) -> {
            // The CatoAPI type is written with its full package name because NeoForge's
            // ClientChatEvent is imported under the same simple name.
            EventResult result = me.telnero.catoapi.event.types.client.ClientChatEvent.SEND.invoker().process(event.getMessage());
            if (result.interrupts()) {
                event.setCanceled(true);
            }
        });

        // Client Chat Received
        NeoForge.EVENT_BUS.addListener((ClientChatReceivedEvent event) -> {
            // System messages go to ClientSystemMessageEvent with only the text. Player chat goes
            // to ClientChatEvent.RECEIVED together with its bound chat type. Either path can
            // cancel the incoming message.
            if (event.isSystem()) {
                EventResult result = ClientSystemMessageEvent.RECEIVED.invoker().process(event.getMessage());
                if (result.interrupts()) {
                    event.setCanceled(true);
                }
            } else {
                EventResult result = me.telnero.catoapi.event.types.client.ClientChatEvent.RECEIVED.invoker().process(event.getBoundChatType(), event.getMessage());
                if (result.interrupts()) {
                    event.setCanceled(true);
                }
            }
        });

        // Render Hud
        NeoForge.EVENT_BUS.addListener((RenderGuiEvent.Post event) -> {
            // Hooked on the Post phase, so handlers draw after the rest of the GUI has rendered,
            // using the same graphics context and partial tick.
            ClientGuiEvent.RENDER_HUD.invoker().process(event.getGuiGraphics(), event.getPartialTick());
        });

        // Client Player Events
        NeoForge.EVENT_BUS.addListener((ClientPlayerNetworkEvent.LoggingIn event) -> {
            // The pattern match also rejects a null player, and in that case no join event is
            // fired.
            if (event.getPlayer() instanceof LocalPlayer player) {
                ClientPlayerEvent.CLIENT_PLAYER_JOIN.invoker().process(player);
            }
        });
        NeoForge.EVENT_BUS.addListener((ClientPlayerNetworkEvent.LoggingOut event) -> {
            // As with login, a null or non-local player skips the quit event.
            if (event.getPlayer() instanceof LocalPlayer player) {
                ClientPlayerEvent.CLIENT_PLAYER_QUIT.invoker().process(player);
            }
        });

        // Client Tick
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Pre event) -> {
            // Both tick phases pass the Minecraft client singleton, not anything taken from the
            // tick event itself.
            me.telnero.catoapi.event.types.client.ClientTickEvent.CLIENT_PRE.invoker().process(Minecraft.getInstance());
        });
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post event) -> {
            me.telnero.catoapi.event.types.client.ClientTickEvent.CLIENT_POST.invoker().process(Minecraft.getInstance());
        });

        // Item Tooltip
        NeoForge.EVENT_BUS.addListener((ItemTooltipEvent event) -> {
            // Passes the item stack and the tooltip list held by the NeoForge event. No result is
            // read, so this listener cannot cancel the tooltip.
            ClientTooltipEvent.ITEM.invoker().process(event.getItemStack(), event.getToolTip());
        });
    }
}
