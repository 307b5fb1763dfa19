/*
 * Holds one process-wide keybind platform, which each setPlatform call replaces.
 */
package me.telnero.catoapi.keybind;

import me.telnero.catoapi.keybind.platform.KeybindPlatform;

public final class CatoKeybinds {
    private static KeybindPlatform platform;

    public static void setPlatform(KeybindPlatform platform) {
        CatoKeybinds.platform = platform;
    }
}
