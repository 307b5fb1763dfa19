/*
 * Holds the event platform for common events. init forwards to it and needs setPlatform to have
 * run first.
 */
package me.telnero.catoapi.event;

import me.telnero.catoapi.event.platform.EventPlatform;

public final class CatoEvents {
    private static EventPlatform platform;

    public static void setPlatform(EventPlatform platform) {
        CatoEvents.platform = platform;
    }

    public static void init() {
        platform.init();
    }
}
