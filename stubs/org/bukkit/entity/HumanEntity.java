// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.World;

/**
 * Interface in Bukkit.
 */
public class HumanEntity extends LivingEntity {
    public HumanEntity(World world) { super(world); }
}
