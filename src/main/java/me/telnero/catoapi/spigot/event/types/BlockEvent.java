/*
 * Declares block break and place events that share PlayerBlock. Each listener takes the player and
 * the block, and an INTERRUPT result ends dispatch.
 */
package me.telnero.catoapi.spigot.event.types;

import me.telnero.catoapi.spigot.event.Event;
import me.telnero.catoapi.spigot.event.EventResult;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public interface BlockEvent {
    Event<PlayerBlock> BREAK = new Event<>(PlayerBlock.class);
    Event<PlayerBlock> PLACE = new Event<>(PlayerBlock.class);

    interface PlayerBlock {
        EventResult process(Player player, Block block);
    }
}
