/*
 * Declares a block break event. Each listener gets the level, position, block state and player.
 * The first INTERRUPT stops later listeners and is returned; otherwise the result is PASS.
 */
package me.telnero.catoapi.event.types.common;

import me.telnero.catoapi.event.Event;
import me.telnero.catoapi.event.EventResult;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockEvent {
    Event<Break> BREAK = new Event<>(Break.class);

    interface Break {
        EventResult process(Level level, BlockPos pos, BlockState state, ServerPlayer player);
    }
}
