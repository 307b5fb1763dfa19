// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityExplodeEvent extends EntityEvent implements Cancellable {
    private final Location location;

    public EntityExplodeEvent(Entity what, Location location) { super(what); this.location = location; }
    /**
     * Lacks blockList() and yield, unlike Bukkit.
     */
    public Location getLocation() { return location; }
}
