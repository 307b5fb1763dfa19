/*
 * Declares server player events. Join and quit share PlayerState. ATTACK_ENTITY is the only event
 * here whose listeners return EventResult, so it is the only one where an INTERRUPT skips later
 * listeners; the others run every listener in order.
 */
package me.telnero.catoapi.event.types.common;

import me.telnero.catoapi.event.Event;
import me.telnero.catoapi.event.EventResult;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public interface PlayerEvent {
    Event<PlayerState> PLAYER_JOIN = new Event<>(PlayerState.class);
    Event<PlayerState> PLAYER_QUIT = new Event<>(PlayerState.class);
    Event<PlayerRespawn> PLAYER_RESPAWN = new Event<>(PlayerRespawn.class);
    Event<ChangeDimension> CHANGE_DIMENSION = new Event<>(ChangeDimension.class);
    Event<PlayerClone> PLAYER_CLONE = new Event<>(PlayerClone.class);
    Event<AttackEntity> ATTACK_ENTITY = new Event<>(AttackEntity.class);

    interface PlayerState {
        void process(ServerPlayer player);
    }

    interface PlayerRespawn {
        /**
         * The boolean is boxed by the proxy and unboxed again for each listener, so every listener
         * sees the same value and it cannot arrive as null.
         */
        void process(ServerPlayer player, boolean conqueredEnd, Entity.RemovalReason removalReason);
    }

    interface ChangeDimension {
        /**
         * from and to are level keys, not loaded levels, and each listener gets the same pair.
         */
        void process(ServerPlayer player, ResourceKey<Level> from, ResourceKey<Level> to);
    }

    interface PlayerClone {
        /**
         * Both player objects are given, so listeners can read from oldPlayer while setting up
         * newPlayer.
         */
        void process(ServerPlayer oldPlayer, ServerPlayer newPlayer, boolean wonGame);
    }

    interface AttackEntity {
        /**
         * Returning INTERRUPT makes the invoker return INTERRUPT without calling later listeners.
         * With no listeners, or none interrupting, it returns PASS.
         */
        EventResult process(Player player, Level level, Entity target, InteractionHand hand, EntityHitResult result);
    }
}
