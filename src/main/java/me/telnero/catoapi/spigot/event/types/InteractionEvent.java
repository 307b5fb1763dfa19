/*
 * Declares click, item use, farmland trample and entity interaction events. All return
 * EventResult, so the first INTERRUPT ends dispatch. Right and left block clicks share ClickBlock
 * but keep separate listener lists.
 */
package me.telnero.catoapi.spigot.event.types;

import me.telnero.catoapi.spigot.event.Event;
import me.telnero.catoapi.spigot.event.EventResult;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface InteractionEvent {
    Event<ClickBlock> RIGHT_CLICK_BLOCK = new Event<>(ClickBlock.class);
    /**
     * Registering on LEFT_CLICK_BLOCK adds nothing to RIGHT_CLICK_BLOCK, even though both use
     * ClickBlock.
     */
    Event<ClickBlock> LEFT_CLICK_BLOCK = new Event<>(ClickBlock.class);
    Event<RightClickItem> RIGHT_CLICK_ITEM = new Event<>(RightClickItem.class);
    Event<FarmlandTrample> FARMLAND_TRAMPLE = new Event<>(FarmlandTrample.class);
    Event<InteractEntity> INTERACT_ENTITY = new Event<>(InteractEntity.class);

    interface ClickBlock {
        EventResult process(Player player, Block block);
    }

    interface RightClickItem {
        /**
         * The item is given as an ItemStack, not as a Bukkit Item entity.
         */
        EventResult process(Player player, ItemStack stack);
    }

    interface FarmlandTrample {
        /**
         * Gets the world and block with the fall distance as a float and the entity involved.
         * Every listener gets the same values.
         */
        EventResult process(World world, Block block, float fallDistance, Entity entity);
    }

    interface InteractEntity {
        /**
         * Only the player and the entity are passed, with no hand.
         */
        EventResult process(Player player, Entity entity);
    }
}
