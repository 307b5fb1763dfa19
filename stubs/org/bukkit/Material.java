// Stand-in for Bukkit.
package org.bukkit;

public enum Material {
    STONE, DIRT, DIAMOND, FARMLAND
}
