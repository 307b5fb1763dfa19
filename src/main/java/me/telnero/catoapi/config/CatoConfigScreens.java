/*
 * Forwards config screen registrations, keyed by mod id, to the platform stored by setPlatform.
 * setPlatform must run first, or register throws NullPointerException.
 */
package me.telnero.catoapi.config;

import me.telnero.catoapi.config.platform.ConfigScreenPlatform;

public final class CatoConfigScreens {
    private static ConfigScreenPlatform platform;

    public static void setPlatform(ConfigScreenPlatform platform) {
        CatoConfigScreens.platform = platform;
    }

    public static void register(String modId, CatoConfig config) {
        platform.register(modId, config);
    }
}
