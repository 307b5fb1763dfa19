// Stand-in for Bukkit.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public abstract class InventoryEvent extends Event {
    private final HumanEntity player;
    private final Inventory inventory;

    /**
     * Takes the player and inventory directly, unlike Bukkit, which uses an InventoryView.
     */
    protected InventoryEvent(HumanEntity player, Inventory inventory) {
        this.player = player;
        this.inventory = inventory;
    }

    public HumanEntity getPlayer() { return player; }
    public Inventory getInventory() { return inventory; }
}
