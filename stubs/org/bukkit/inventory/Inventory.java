// Stand-in for Bukkit.
package org.bukkit.inventory;

/**
 * A class here; Bukkit's Inventory is an interface.
 */
public class Inventory {
}
