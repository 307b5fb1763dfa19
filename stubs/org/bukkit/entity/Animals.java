// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.World;

/**
 * Interface in Bukkit.
 */
public class Animals extends LivingEntity {
    public Animals(World world) { super(world); }
}
