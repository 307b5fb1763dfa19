// Stand-in for Bukkit.
package org.bukkit.event.world;

import org.bukkit.World;

/**
 * Not Cancellable here, unlike Bukkit's WorldUnloadEvent.
 */
public class WorldUnloadEvent extends WorldEvent {
    public WorldUnloadEvent(World world) { super(world); }
}
