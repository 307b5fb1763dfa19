/*
 * Holds one process-wide command platform, which each setPlatform call replaces.
 */
package me.telnero.catoapi.command;

import me.telnero.catoapi.command.platform.CommandPlatform;

public final class CatoCommands {
    private static CommandPlatform platform;

    public static void setPlatform(CommandPlatform platform) {
        CatoCommands.platform = platform;
    }
}
