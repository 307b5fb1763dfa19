// Stand-in for Bukkit.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, FARMLAND, DIAMOND, IRON_INGOT, BREAD
}
