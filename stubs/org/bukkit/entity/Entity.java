// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.World;

/**
 * Interface in Bukkit.
 */
public class Entity {
    private final World world;

    public Entity(World world) { this.world = world; }
    public World getWorld() { return world; }
}
