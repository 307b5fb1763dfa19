// Stand-in for Bukkit; what a player is told goes to standard output.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Interface in Bukkit.
 */
public class Player extends HumanEntity implements CommandSender, AnimalTamer {
    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private boolean op;

    public Player(String name, World world) { super(world); this.name = name; }

    @Override
    public String getName() { return name; }

    @Override
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

    @Override
    public boolean isOp() { return op; }
    public void setOp(boolean op) { this.op = op; }

    @Override
    public boolean hasPermission(String name) { return permissions.contains(name); }
    public void addPermission(String name) { permissions.add(name); }
}
