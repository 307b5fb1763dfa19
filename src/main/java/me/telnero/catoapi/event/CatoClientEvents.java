/*
 * Holds the event platform for client events. init forwards to that platform and fails with
 * NullPointerException if none was set.
 */
package me.telnero.catoapi.event;

import me.telnero.catoapi.event.platform.EventPlatform;

public final class CatoClientEvents {
    private static EventPlatform platform;

    public static void setPlatform(EventPlatform platform) {
        CatoClientEvents.platform = platform;
    }

    public static void init() {
        platform.init();
    }
}
