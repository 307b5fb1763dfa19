/*
 * Initializes common events, and client events only when the installed environment platform
 * reports a client.
 */
package me.telnero.catoapi;

import me.telnero.catoapi.env.CatoEnv;
import me.telnero.catoapi.event.CatoClientEvents;
import me.telnero.catoapi.event.CatoEvents;

public final class CatoAPI {
    public static void init() {
        CatoEvents.init();
        if (CatoEnv.isClient()) {
            CatoClientEvents.init();
        }
    }
}
