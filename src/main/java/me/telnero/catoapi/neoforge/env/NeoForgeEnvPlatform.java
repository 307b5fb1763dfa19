/*
 * Answers isClient from FMLEnvironment.dist on every call, so the result follows whatever dist is
 * set at that moment.
 */
package me.telnero.catoapi.neoforge.env;

import me.telnero.catoapi.env.platform.EnvPlatform;

import net.neoforged.fml.loading.FMLEnvironment;

public class NeoForgeEnvPlatform implements EnvPlatform {
    @Override
    public boolean isClient() {
        return FMLEnvironment.dist.isClient();
    }
}
