/*
 * Declares player events. Most return nothing, so every listener runs in order. PICKUP_ITEM_PRE
 * and ATTACK_ENTITY return EventResult, so for them the first INTERRUPT ends dispatch and becomes
 * the result. Join, quit and respawn share PlayerState, craft and smelt share PlayerItem, and open
 * and close share Menu; each constant keeps its own listener list.
 */
package me.telnero.catoapi.spigot.event.types;

import me.telnero.catoapi.spigot.event.Event;
import me.telnero.catoapi.spigot.event.EventResult;

import org.bukkit.World;
import org.bukkit.advancement.Advancement;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public interface PlayerEvent {
    Event<PlayerState> PLAYER_JOIN = new Event<>(PlayerState.class);
    Event<PlayerState> PLAYER_QUIT = new Event<>(PlayerState.class);
    /**
     * Respawn uses PlayerState here, so listeners get only the player, unlike the common respawn
     * event, which also passes a flag and a removal reason.
     */
    Event<PlayerState> PLAYER_RESPAWN = new Event<>(PlayerState.class);
    Event<ChangeDimension> CHANGE_DIMENSION = new Event<>(ChangeDimension.class);
    Event<PlayerAdvancement> PLAYER_ADVANCEMENT = new Event<>(PlayerAdvancement.class);
    Event<PlayerItem> CRAFT_ITEM = new Event<>(PlayerItem.class);
    Event<PlayerItem> SMELT_ITEM = new Event<>(PlayerItem.class);
    Event<PickupItemPre> PICKUP_ITEM_PRE = new Event<>(PickupItemPre.class);
    Event<PickupItemPost> PICKUP_ITEM_POST = new Event<>(PickupItemPost.class);
    Event<Menu> OPEN_MENU = new Event<>(Menu.class);
    Event<Menu> CLOSE_MENU = new Event<>(Menu.class);
    Event<AttackEntity> ATTACK_ENTITY = new Event<>(AttackEntity.class);

    interface PlayerState {
        void process(Player player);
    }

    interface ChangeDimension {
        /**
         * from and to are Bukkit World objects, not keys.
         */
        void process(Player player, World from, World to);
    }

    interface PlayerAdvancement {
        void process(Player player, Advancement advancement);
    }

    interface PlayerItem {
        void process(Player player, ItemStack stack);
    }

    interface PickupItemPre {
        /**
         * PickupItemPost takes the same three arguments but returns nothing, so only this pre form
         * lets a listener stop later ones.
         */
        EventResult process(Player player, Item item, ItemStack stack);
    }

    interface PickupItemPost {
        void process(Player player, Item item, ItemStack stack);
    }

    interface Menu {
        void process(Player player, Inventory inventory);
    }

    interface AttackEntity {
        /**
         * Only the player and the target are passed, with none of the hand or hit data of the
         * common AttackEntity.
         */
        EventResult process(Player player, Entity target);
    }
}
