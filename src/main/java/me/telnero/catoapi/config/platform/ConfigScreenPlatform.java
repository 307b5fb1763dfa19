/*
 * Receives a mod id together with the builder for its config screen.
 */
package me.telnero.catoapi.config.platform;

import me.telnero.catoapi.config.CatoConfig;

public interface ConfigScreenPlatform {
    void register(String modId, CatoConfig config);
}
