/*
 * Keybind platform for NeoForge that keeps the mod event bus given to its constructor in a final
 * field.
 */
package me.telnero.catoapi.neoforge.keybind;

import me.telnero.catoapi.keybind.platform.KeybindPlatform;

import net.neoforged.bus.api.IEventBus;

public class NeoForgeKeybindPlatform implements KeybindPlatform {
    private final IEventBus modBus;

    public NeoForgeKeybindPlatform(IEventBus modBus) {
        this.modBus = modBus;
    }
}
