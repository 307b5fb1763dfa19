// Stand-in for Bukkit.
package org.bukkit.event;

public enum EventPriority {
    /**
     * Bukkit has five more priorities.
     */
    NORMAL
}
