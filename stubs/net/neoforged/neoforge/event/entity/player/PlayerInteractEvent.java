// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends PlayerEvent implements ICancellableEvent {
    private final InteractionHand hand;
    private final BlockPos pos;
    private final Direction face;

    protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos, Direction face) {
        super(player);
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    public InteractionHand getHand() { return hand; }
    public BlockPos getPos() { return pos; }
    public Direction getFace() { return face; }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, Direction face) { super(player, hand, pos, face); }
    }

    public static class LeftClickBlock extends PlayerInteractEvent {
        public LeftClickBlock(Player player, InteractionHand hand, BlockPos pos, Direction face) { super(player, hand, pos, face); }
    }

    public static class RightClickItem extends PlayerInteractEvent {
        /**
         * getPos() is null here; NeoForge passes the player's block position.
         */
        public RightClickItem(Player player, InteractionHand hand) { super(player, hand, null, null); }
    }

    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;

        public EntityInteract(Player player, InteractionHand hand, Entity target) {
            // getPos() is null here; NeoForge uses the target's block position.
            super(player, hand, null, null);
            this.target = target;
        }

        public Entity getTarget() { return target; }
    }
}
