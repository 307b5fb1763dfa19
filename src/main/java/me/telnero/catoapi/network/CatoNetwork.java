/*
 * Holds one process-wide network platform, which each setPlatform call replaces.
 */
package me.telnero.catoapi.network;

import me.telnero.catoapi.network.platform.NetworkPlatform;

public final class CatoNetwork {
    private static NetworkPlatform platform;

    public static void setPlatform(NetworkPlatform platform) {
        CatoNetwork.platform = platform;
    }
}
