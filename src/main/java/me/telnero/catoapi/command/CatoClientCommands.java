/*
 * Holds one process-wide client command platform, which each setPlatform call replaces.
 */
package me.telnero.catoapi.command;

import me.telnero.catoapi.command.platform.ClientCommandPlatform;

public final class CatoClientCommands {
    private static ClientCommandPlatform platform;

    public static void setPlatform(ClientCommandPlatform platform) {
        CatoClientCommands.platform = platform;
    }
}
