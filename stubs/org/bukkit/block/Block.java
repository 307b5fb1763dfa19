// Stand-in for Bukkit.
package org.bukkit.block;

public class Block {
}
