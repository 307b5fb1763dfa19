// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's Item is an interface.
 */
public class Item extends Entity {
    private final ItemStack itemStack;

    public Item(World world, ItemStack itemStack) { super(world); this.itemStack = itemStack; }
    public ItemStack getItemStack() { return itemStack; }
}
