/*
 * Translates NeoForge server and common game events into CatoAPI's common event types. init first
 * fires the SETUP lifecycle event, then adds one listener per NeoForge event to the global bus.
 * Each listener unwraps the event data and calls the matching CatoAPI invoker. For cancelable
 * events, it cancels the NeoForge event when the returned EventResult interrupts. Many listeners
 * narrow to ServerPlayer or ServerLevel so their CatoAPI events see only server-side objects,
 * while player ticks are forwarded without that filter.
 */
package me.telnero.catoapi.neoforge.event;

import me.telnero.catoapi.event.EventResult;
import me.telnero.catoapi.event.platform.EventPlatform;
import me.telnero.catoapi.event.types.common.BlockEvent;
import me.telnero.catoapi.event.types.common.ChatEvent;
import me.telnero.catoapi.event.types.common.EntityEvent;
import me.telnero.catoapi.event.types.common.InteractionEvent;
import me.telnero.catoapi.event.types.common.LifecycleEvent;
import me.telnero.catoapi.event.types.common.TickEvent;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.ExplosionEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class NeoForgeEventPlatform implements EventPlatform {
    @Override
    public void init() {
        // SETUP fires before any listener below is registered, so its handlers run ahead of every
        // bridged NeoForge event.
        LifecycleEvent.SETUP.invoker().process();

        // Block Break
        NeoForge.EVENT_BUS.addListener((BreakBlockEvent event) -> {
            // A break by anything other than a ServerPlayer, including a null player, goes through
            // without calling BREAK handlers.
            if (event.getPlayer() instanceof ServerPlayer player) {
                // The level is cast to Level to fit the handler's parameter type. An interrupting
                // result cancels the break.
                EventResult result = BlockEvent.BREAK.invoker().process((Level) event.getLevel(), event.getPos(), event.getState(), player);
                if (result.interrupts()) {
                    event.setCanceled(true);
                }

            }
        });

        // Chat
        NeoForge.EVENT_BUS.addListener((ServerChatEvent event) -> {
            // An interrupting result cancels the NeoForge chat event for this player's message.
            EventResult result = ChatEvent.RECEIVED.invoker().process(event.getPlayer(), event.getMessage());
            if(result.interrupts()) {
                event.setCanceled(true);
            }
        });

        // Entity Living Death
        NeoForge.EVENT_BUS.addListener((LivingDeathEvent event) -> {
            // Cancelling the NeoForge death event lets a handler stop the entity from dying
            // through this path.
            EventResult result = EntityEvent.LIVING_DEATH.invoker().process(event.getEntity(), event.getSource());
            if(result.interrupts()) {
                event.setCanceled(true);
            }
        });

        // Entity Living Damage
        NeoForge.EVENT_BUS.addListener((LivingIncomingDamageEvent event) -> {
            // The damage amount is passed as read at this point. An interrupting result cancels
            // the whole damage event rather than changing the amount.
            EventResult result = EntityEvent.LIVING_HURT.invoker().process(event.getEntity(), event.getSource(), event.getAmount());
            if(result.interrupts()) {
                event.setCanceled(true);
            }
        });

        // Explosion
        NeoForge.EVENT_BUS.addListener((ExplosionEvent.Start event) -> {
            // Only the Start phase can be vetoed. The full package name avoids a clash with
            // NeoForge's imported ExplosionEvent.
            EventResult result = me.telnero.catoapi.event.types.common.ExplosionEvent.PRE.invoker().process(event.getLevel(), event.getExplosion());
            if(result.interrupts()) {
                event.setCanceled(true);
            }
        });
        NeoForge.EVENT_BUS.addListener((ExplosionEvent.Detonate event) -> {
            // Detonate forwards the affected entity list but reads no EventResult, so handlers
            // here cannot stop the explosion.
            me.telnero.catoapi.event.types.common.ExplosionEvent.DETONATE.invoker().process(event.getLevel(), event.getExplosion(), event.getAffectedEntities());
        });

        // Interactions
        NeoForge.EVENT_BUS.addListener((PlayerInteractEvent.RightClickBlock event) -> {
            // The four interaction listeners share one shape. The player and hand always go to the
            // handler, plus the position and clicked face for block clicks, and an interrupting
            // result cancels the click.
            EventResult result = InteractionEvent.RIGHT_CLICK_BLOCK.invoker().process(event.getEntity(), event.getHand(), event.getPos(), event.getFace());
            if(result.interrupts()) {
                event.setCanceled(true);
            }
        });
        NeoForge.EVENT_BUS.addListener((PlayerInteractEvent.LeftClickBlock event) -> {
            EventResult result = InteractionEvent.LEFT_CLICK_BLOCK.invoker().process(event.getEntity(), event.getHand(), event.getPos(), event.getFace());
            if(result.interrupts()) {
                event.setCanceled(true);
            }
        });
        NeoForge.EVENT_BUS.addListener((PlayerInteractEvent.RightClickItem event) -> {
            EventResult result = InteractionEvent.RIGHT_CLICK_ITEM.invoker().process(event.getEntity(), event.getHand());
            if(result.interrupts()) {
                event.setCanceled(true);
            }
        });
        NeoForge.EVENT_BUS.addListener((PlayerInteractEvent.EntityInteract event) -> {
            // For entity interaction, the target is the clicked entity and it is passed before the
            // hand.
            EventResult result = InteractionEvent.INTERACT_ENTITY.invoker().process(event.getEntity(), event.getTarget(), event.getHand());
            if(result.interrupts()) {
                event.setCanceled(true);
            }
        });

        // Lifecycle
        NeoForge.EVENT_BUS.addListener((ServerAboutToStartEvent event) -> {
            // The five server lifecycle listeners map one-to-one onto CatoAPI events, with
            // NeoForge's about-to-start phase becoming SERVER_BEFORE_START. None of them can be
            // cancelled from here.
            LifecycleEvent.SERVER_BEFORE_START.invoker().process(event.getServer());
        });
        NeoForge.EVENT_BUS.addListener((ServerStartingEvent event) -> {
            LifecycleEvent.SERVER_STARTING.invoker().process(event.getServer());
        });
        NeoForge.EVENT_BUS.addListener((ServerStartedEvent event) -> {
            LifecycleEvent.SERVER_STARTED.invoker().process(event.getServer());
        });
        NeoForge.EVENT_BUS.addListener((ServerStoppingEvent event) -> {
            LifecycleEvent.SERVER_STOPPING.invoker().process(event.getServer());
        });
        NeoForge.EVENT_BUS.addListener((ServerStoppedEvent event) -> {
            LifecycleEvent.SERVER_STOPPED.invoker().process(event.getServer());
        });
        NeoForge.EVENT_BUS.addListener((LevelEvent.Load event) -> {
            // Level load, unload and save reach the SERVER_LEVEL events only for ServerLevel
            // instances. Any other level the event carries is skipped.
            if(event.getLevel() instanceof ServerLevel serverLevel) {
                LifecycleEvent.SERVER_LEVEL_LOAD.invoker().process(serverLevel);
            }
        });
        NeoForge.EVENT_BUS.addListener((LevelEvent.Unload event) -> {
            if(event.getLevel() instanceof ServerLevel serverLevel) {
                LifecycleEvent.SERVER_LEVEL_UNLOAD.invoker().process(serverLevel);
            }
        });
        NeoForge.EVENT_BUS.addListener((LevelEvent.Save event) -> {
            if(event.getLevel() instanceof ServerLevel serverLevel) {
                LifecycleEvent.SERVER_LEVEL_SAVE.invoker().process(serverLevel);
            }
        });

        // Player Events
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedInEvent event) -> {
            // Join and quit are forwarded only when the entity is a ServerPlayer.
            if(event.getEntity() instanceof ServerPlayer player) {
                me.telnero.catoapi.event.types.common.PlayerEvent.PLAYER_JOIN.invoker().process(player);
            }
        });
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedOutEvent event) -> {
            if(event.getEntity() instanceof ServerPlayer player) {
                me.telnero.catoapi.event.types.common.PlayerEvent.PLAYER_QUIT.invoker().process(player);
            }
        });
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerRespawnEvent event) -> {
            if(event.getEntity() instanceof ServerPlayer player) {
                // Passes whether the respawn follows conquering the End, together with the removal
                // reason read from the respawned player object.
                me.telnero.catoapi.event.types.common.PlayerEvent.PLAYER_RESPAWN.invoker().process(player, event.isEndConquered(), player.getRemovalReason());
            }
        });
        // The source and destination dimensions are forwarded exactly as NeoForge reports them.
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerChangedDimensionEvent event) -> {
            if(event.getEntity() instanceof ServerPlayer player) {
                me.telnero.catoapi.event.types.common.PlayerEvent.CHANGE_DIMENSION.invoker().process(player, event.getFrom(), event.getTo());
            }
        });
        NeoForge.EVENT_BUS.addListener((PlayerEvent.Clone event) -> {
            if(event.getEntity() instanceof ServerPlayer newPlayer) {
                if(event.getOriginal() instanceof ServerPlayer oldPlayer) {
                    // isWasDeath is inverted, so the flag is true for a copy made without a death,
                    // for example when leaving the End, and false after dying. Both the original
                    // and the new player must be ServerPlayer, or no event fires.
                    me.telnero.catoapi.event.types.common.PlayerEvent.PLAYER_CLONE.invoker().process(oldPlayer, newPlayer, !event.isWasDeath());
                }
            }
        });
        NeoForge.EVENT_BUS.addListener((AttackEntityEvent event) -> {
            // The level and hand both come from the attacking player, with the hand taken from its
            // getUsedItemHand. The last argument is always null here. An interrupting result
            // cancels the attack.
            EventResult result = me.telnero.catoapi.event.types.common.PlayerEvent.ATTACK_ENTITY.invoker().process(event.getEntity(), event.getEntity().level(), event.getTarget(), event.getEntity().getUsedItemHand(), null);
            if(result.interrupts()) {
                event.setCanceled(true);
            }
        });

        // Tick
        NeoForge.EVENT_BUS.addListener((ServerTickEvent.Pre event) -> {
            // Server tick Pre and Post each pass the MinecraftServer from the event. Nothing can
            // be cancelled.
            TickEvent.SERVER_PRE.invoker().process(event.getServer());
        });
        NeoForge.EVENT_BUS.addListener((ServerTickEvent.Post event) -> {
            TickEvent.SERVER_POST.invoker().process(event.getServer());
        });
        NeoForge.EVENT_BUS.addListener((LevelTickEvent.Pre event) -> {
            // Level ticks are forwarded only for server levels, mirroring the level lifecycle
            // filter above.
            if(event.getLevel() instanceof ServerLevel serverLevel) {
                TickEvent.SERVER_LEVEL_PRE.invoker().process(serverLevel);
            }
        });
        NeoForge.EVENT_BUS.addListener((LevelTickEvent.Post event) -> {
            if(event.getLevel() instanceof ServerLevel serverLevel) {
                TickEvent.SERVER_LEVEL_POST.invoker().process(serverLevel);
            }
        });
        NeoForge.EVENT_BUS.addListener((PlayerTickEvent.Pre event) -> {
            // Player ticks are not filtered by side or player type, so PLAYER_PRE and PLAYER_POST
            // receive whatever player the NeoForge event carries.
            TickEvent.PLAYER_PRE.invoker().process(event.getEntity());
        });
        NeoForge.EVENT_BUS.addListener((PlayerTickEvent.Post event) -> {
            TickEvent.PLAYER_POST.invoker().process(event.getEntity());
        });
    }
}
