package me.telnero.catoapi.command;

import me.telnero.catoapi.command.platform.CommandPlatform;

public final class CatoCommands_neoforge {
    private static CommandPlatform platform;

    public static void setPlatform(CommandPlatform platform) {
        CatoCommands_neoforge.platform = platform;
    }
}
