/*
 * Bridges Bukkit server events into this API's own event hubs, forwarding each Bukkit callback to
 * the matching invoker and turning the returned EventResult into cancellation of the Bukkit event.
 * The static init method must be called once with the owning plugin: it registers a listener
 * instance, fires the setup lifecycle event and starts a per-tick task that fires the tick events
 * in a fixed pre/post order. Handlers marked ignoreCancelled are skipped once an earlier listener
 * has cancelled the event, so API hooks only see events that are still live.
 */
package me.telnero.catoapi.spigot.event.internal;

import java.util.Collections;

import me.telnero.catoapi.spigot.event.EventResult;
import me.telnero.catoapi.spigot.event.types.BlockEvent;
import me.telnero.catoapi.spigot.event.types.ChatEvent;
import me.telnero.catoapi.spigot.event.types.EntityEvent;
import me.telnero.catoapi.spigot.event.types.ExplosionEvent;
import me.telnero.catoapi.spigot.event.types.InteractionEvent;
import me.telnero.catoapi.spigot.event.types.LifecycleEvent;
import me.telnero.catoapi.spigot.event.types.PlayerEvent;
import me.telnero.catoapi.spigot.event.types.TickEvent;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Animals;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.FurnaceExtractEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerAdvancementDoneEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.event.world.WorldSaveEvent;
import org.bukkit.event.world.WorldUnloadEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class SpigotEventListener implements Listener {

    /**
     * Registers a fresh listener, then fires SETUP, so setup hooks run after all handlers are in
     * place but before the first tick. The timer starts after a one-tick delay and repeats every
     * tick on the main server thread. Calling this twice would register a second listener and a
     * second timer, so every event and tick hook would fire twice.
     */
    public static void init(Plugin plugin) {
        Bukkit.getPluginManager().registerEvents(new SpigotEventListener(), plugin);
        LifecycleEvent.SETUP.invoker().process();

        // Within each tick, server pre runs first, then world pre for every loaded world, then
        // both player hooks per online player, then world post for every world, then server post
        // last.
        Bukkit.getScheduler().runTaskTimer(plugin, () -> {
            TickEvent.SERVER_PRE.invoker().process(Bukkit.getServer());
            for (World world : Bukkit.getWorlds()) {
                TickEvent.SERVER_LEVEL_PRE.invoker().process(world);
            }
            for (Player player : Bukkit.getOnlinePlayers()) {
                // PLAYER_PRE and PLAYER_POST fire back to back for one player before moving on to
                // the next, with no server work in between.
                TickEvent.PLAYER_PRE.invoker().process(player);
                TickEvent.PLAYER_POST.invoker().process(player);
            }
            for (World world : Bukkit.getWorlds()) {
                TickEvent.SERVER_LEVEL_POST.invoker().process(world);
            }
            TickEvent.SERVER_POST.invoker().process(Bukkit.getServer());
        }, 1L, 1L);
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerJoin(PlayerJoinEvent event) {
        PlayerEvent.PLAYER_JOIN.invoker().process(event.getPlayer());
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerQuit(PlayerQuitEvent event) {
        PlayerEvent.PLAYER_QUIT.invoker().process(event.getPlayer());
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        PlayerEvent.PLAYER_RESPAWN.invoker().process(event.getPlayer());
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerChangedWorld(PlayerChangedWorldEvent event) {
        // The event fires after the move, so the player's current world is the destination and
        // getFrom is the world left.
        PlayerEvent.CHANGE_DIMENSION.invoker().process(event.getPlayer(), event.getFrom(), event.getPlayer().getWorld());
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerAdvancement(PlayerAdvancementDoneEvent event) {
        PlayerEvent.PLAYER_ADVANCEMENT.invoker().process(event.getPlayer(), event.getAdvancement());
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onCraftItem(CraftItemEvent event) {
        // The clicker is a HumanEntity, so only actual players are forwarded.
        if (event.getWhoClicked() instanceof Player player) {
            PlayerEvent.CRAFT_ITEM.invoker().process(player, event.getCurrentItem());
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onFurnaceExtract(FurnaceExtractEvent event) {
        // A new stack is built from the extracted type and amount. For example, taking five iron
        // ingots yields ItemStack(IRON_INGOT, 5), carrying only type and count.
        PlayerEvent.SMELT_ITEM.invoker().process(event.getPlayer(), new ItemStack(event.getItemType(), event.getItemAmount()));
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onPickupItem(EntityPickupItemEvent event) {
        if (event.getEntity() instanceof Player player) {
            // PRE can veto the pickup. POST only runs when PRE did not interrupt, and it fires
            // inside the same Bukkit event, so a later-priority listener could still cancel the
            // pickup after POST ran.
            EventResult result = PlayerEvent.PICKUP_ITEM_PRE.invoker().process(player, event.getItem(), event.getItem().getItemStack());
            if (result.interrupts()) {
                event.setCancelled(true);
            } else {
                PlayerEvent.PICKUP_ITEM_POST.invoker().process(player, event.getItem(), event.getItem().getItemStack());
            }
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onInventoryOpen(InventoryOpenEvent event) {
        if (event.getPlayer() instanceof Player player) {
            PlayerEvent.OPEN_MENU.invoker().process(player, event.getInventory());
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onInventoryClose(InventoryCloseEvent event) {
        if (event.getPlayer() instanceof Player player) {
            PlayerEvent.CLOSE_MENU.invoker().process(player, event.getInventory());
        }
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event) {
        EventResult result = BlockEvent.BREAK.invoker().process(event.getPlayer(), event.getBlock());
        if (result.interrupts()) {
            event.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onBlockPlace(BlockPlaceEvent event) {
        EventResult result = BlockEvent.PLACE.invoker().process(event.getPlayer(), event.getBlock());
        if (result.interrupts()) {
            event.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onEntityDeath(EntityDeathEvent event) {
        // On an interrupt, the death is not cancelled here; only the drop list is emptied, so the
        // entity still dies without dropping items.
        EventResult result = EntityEvent.LIVING_DEATH.invoker().process(event.getEntity());
        if (result.interrupts()) {
            event.getDrops().clear();
        }
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onEntityHurt(EntityDamageEvent event) {
        // Non-living entities such as item frames or dropped items are ignored. This handler also
        // receives entity-on-entity damage, since that event subclasses the one handled here.
        if (event.getEntity() instanceof LivingEntity living) {
            EventResult result = EntityEvent.LIVING_HURT.invoker().process(living, event.getDamage(), event.getCause());
            if (result.interrupts()) {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onEntitySpawn(EntitySpawnEvent event) {
        // The world is read from the spawning entity itself.
        EventResult result = EntityEvent.ADD.invoker().process(event.getEntity(), event.getEntity().getWorld());
        if (result.interrupts()) {
            event.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onEntityTame(EntityTameEvent event) {
        // Both checks must pass: tames by non-animal entities or non-player owners are not
        // reported.
        if (event.getEntity() instanceof Animals animal && event.getOwner() instanceof Player player) {
            EventResult result = EntityEvent.ANIMAL_TAME.invoker().process(animal, player);
            if (result.interrupts()) {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onExplosion(EntityExplodeEvent event) {
        EventResult result = ExplosionEvent.PRE.invoker().process(event.getLocation(), event.getEntity());
        if (result.interrupts()) {
            event.setCancelled(true);
        } else {
            // DETONATE receives an empty list rather than the event's block list, so these hooks
            // get no affected blocks from here.
            ExplosionEvent.DETONATE.invoker().process(event.getLocation(), Collections.emptyList());
        }
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onAsyncChat(AsyncPlayerChatEvent event) {
        // Bukkit may fire this chat event off the main thread, so RECEIVED hooks can run
        // asynchronously and cancelling drops the message.
        EventResult result = ChatEvent.RECEIVED.invoker().process(event.getPlayer(), event.getMessage());
        if (result.interrupts()) {
            event.setCancelled(true);
        }
    }

    /**
     * No ignoreCancelled here, so these hooks also see interactions already cancelled by other
     * plugins.
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Branch order matters. A right click on a block with an item in hand takes this first
        // branch, so RIGHT_CLICK_ITEM is not fired for it.
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock() != null) {
            EventResult result = InteractionEvent.RIGHT_CLICK_BLOCK.invoker().process(event.getPlayer(), event.getClickedBlock());
            if (result.interrupts()) {
                event.setCancelled(true);
            }
        } else if (event.getAction() == Action.LEFT_CLICK_BLOCK && event.getClickedBlock() != null) {
            EventResult result = InteractionEvent.LEFT_CLICK_BLOCK.invoker().process(event.getPlayer(), event.getClickedBlock());
            if (result.interrupts()) {
                event.setCancelled(true);
            }
        } else if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (event.getItem() != null) {
                EventResult result = InteractionEvent.RIGHT_CLICK_ITEM.invoker().process(event.getPlayer(), event.getItem());
                if (result.interrupts()) {
                    event.setCancelled(true);
                }
            }
        } else if (event.getAction() == Action.PHYSICAL && event.getClickedBlock() != null && event.getClickedBlock().getType() == Material.FARMLAND) {
            EventResult result = InteractionEvent.FARMLAND_TRAMPLE.invoker().process(event.getPlayer().getWorld(), event.getClickedBlock(), 0.0F, event.getPlayer());
            if (result.interrupts()) {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onInteractEntity(PlayerInteractEntityEvent event) {
        EventResult result = InteractionEvent.INTERACT_ENTITY.invoker().process(event.getPlayer(), event.getRightClicked());
        if (result.interrupts()) {
            event.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onAttackEntity(EntityDamageByEntityEvent event) {
        // Only direct player hits count. A projectile fired by a player has the projectile as
        // damager, so it is not reported. The same damage also reaches onEntityHurt, and if one
        // handler cancels, the other is skipped when it runs later.
        if (event.getDamager() instanceof Player player) {
            EventResult result = PlayerEvent.ATTACK_ENTITY.invoker().process(player, event.getEntity());
            if (result.interrupts()) {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onWorldLoad(WorldLoadEvent event) {
        // World hooks fire for worlds loaded after startup. Worlds loaded before registration
        // produce no load event here.
        LifecycleEvent.SERVER_LEVEL_LOAD.invoker().process(event.getWorld());
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onWorldUnload(WorldUnloadEvent event) {
        LifecycleEvent.SERVER_LEVEL_UNLOAD.invoker().process(event.getWorld());
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onWorldSave(WorldSaveEvent event) {
        // Fires on each world save, including periodic autosaves.
        LifecycleEvent.SERVER_LEVEL_SAVE.invoker().process(event.getWorld());
    }
}
