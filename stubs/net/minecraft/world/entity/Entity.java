// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private RemovalReason removalReason;

    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    /**
     * Always null; stub has no remove().
     */
    public RemovalReason getRemovalReason() { return removalReason; }

    public enum RemovalReason {
        KILLED, DISCARDED, CHANGED_DIMENSION
    }
}
