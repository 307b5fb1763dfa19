/*
 * Declares block click, item use and entity interaction events. All of them return EventResult, so
 * the first INTERRUPT ends dispatch and becomes the invoker's result; without one, PASS is
 * returned.
 */
package me.telnero.catoapi.event.types.common;

import me.telnero.catoapi.event.Event;
import me.telnero.catoapi.event.EventResult;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public interface InteractionEvent {
    /**
     * RIGHT_CLICK_BLOCK and LEFT_CLICK_BLOCK share ClickBlock but are separate Event instances, so
     * registering on one does not register on the other.
     */
    Event<ClickBlock> RIGHT_CLICK_BLOCK = new Event<>(ClickBlock.class);
    Event<ClickBlock> LEFT_CLICK_BLOCK = new Event<>(ClickBlock.class);
    Event<RightClickItem> RIGHT_CLICK_ITEM = new Event<>(RightClickItem.class);
    Event<InteractEntity> INTERACT_ENTITY = new Event<>(InteractEntity.class);

    interface ClickBlock {
        /**
         * The same hand, position and face values reach every listener, in registration order,
         * until one returns INTERRUPT.
         */
        EventResult process(Player player, InteractionHand hand, BlockPos pos, Direction face);
    }

    interface RightClickItem {
        EventResult process(Player player, InteractionHand hand);
    }

    interface InteractEntity {
        /**
         * The entity is passed between the player and the hand, unlike ClickBlock, which puts the
         * hand second.
         */
        EventResult process(Player player, Entity entity, InteractionHand hand);
    }
}
