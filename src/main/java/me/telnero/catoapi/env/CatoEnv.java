/*
 * Answers whether code runs on a client by asking the installed platform. isClient throws
 * NullPointerException until setPlatform has run.
 */
package me.telnero.catoapi.env;

import me.telnero.catoapi.env.platform.EnvPlatform;

public final class CatoEnv {
    private static EnvPlatform platform;

    public static void setPlatform(EnvPlatform platform) {
        CatoEnv.platform = platform;
    }

    public static boolean isClient() {
        return platform.isClient();
    }
}
