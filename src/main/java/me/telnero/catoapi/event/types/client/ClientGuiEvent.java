/*
 * Declares a HUD render event whose listeners return nothing. Each invocation runs all of them in
 * registration order unless one throws.
 */
package me.telnero.catoapi.event.types.client;

import me.telnero.catoapi.event.Event;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;

public interface ClientGuiEvent {
    Event<RenderHud> RENDER_HUD = new Event<>(RenderHud.class);

    interface RenderHud {
        void process(GuiGraphics graphics, DeltaTracker deltaTracker);
    }
}
