// Stand-in for Bukkit.
package org.bukkit.advancement;

public class Advancement {
}
