// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntitySpawnEvent extends EntityEvent implements Cancellable {
    public EntitySpawnEvent(Entity spawnee) { super(spawnee); }
}
