// Stand-in for Bukkit.
package org.bukkit.entity;

public interface AnimalTamer {
}
