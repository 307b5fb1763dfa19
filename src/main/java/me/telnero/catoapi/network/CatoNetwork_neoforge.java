package me.telnero.catoapi.network;

import me.telnero.catoapi.network.platform.NetworkPlatform;

public final class CatoNetwork_neoforge {
    private static NetworkPlatform platform;

    public static void setPlatform(NetworkPlatform platform) {
        CatoNetwork_neoforge.platform = platform;
    }
}
