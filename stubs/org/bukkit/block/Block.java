// Stand-in for Bukkit.
package org.bukkit.block;

import org.bukkit.Material;

public record Block(Material getType) {
}
