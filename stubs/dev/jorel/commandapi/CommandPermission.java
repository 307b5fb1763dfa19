// Stand-in for CommandAPI.
package dev.jorel.commandapi;

public final class CommandPermission {
    public static final CommandPermission NONE = new CommandPermission(null);
    public static final CommandPermission OP = new CommandPermission(null);

    final String node;

    private CommandPermission(String node) { this.node = node; }
    public static CommandPermission fromString(String permission) { return new CommandPermission(permission); }
}
