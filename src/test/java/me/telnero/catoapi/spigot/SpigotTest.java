/*
 * JUnit tests for the Spigot plugin running against Bukkit. start puts one world and two players
 * online, adds the recording listeners, then loads and enables the plugin from plugin.yml, so its
 * SETUP event is recorded. Event tests call Bukkit events through the plugin manager, some of them
 * already cancelled, and compare the recorded listener names and values. Command tests register
 * commands through CommandBuilder, dispatch lines as a player and read what the executors appended
 * to ran.
 */
package me.telnero.catoapi.spigot;

import static me.telnero.catoapi.Recorder.got;
import static me.telnero.catoapi.Recorder.listen;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.telnero.catoapi.Recorder;
import me.telnero.catoapi.spigot.command.CommandBuilder;
import me.telnero.catoapi.spigot.event.types.*;
import me.telnero.catoapi.spigot.utils.CatoResourceLocation;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

import org.junit.jupiter.api.*;

class SpigotTest {
    static List<Object> atStart;
    /**
     * Filled by the test commands' executors; dispatch clears it before each line.
     */
    static final List<Object> ran = new ArrayList<>();
    static final World world = new World("world");
    static final Player alex = new Player("Alex", world);
    static final Player steve = new Player("Steve", world);
    static final ItemStack stack = new ItemStack(Material.DIAMOND, 1);

    @BeforeAll
    static void start() throws Exception {
        // The world and players are online before the plugin is enabled, so the tick in the first
        // test walks over them.
        Bukkit.getWorlds().add(world);
        Bukkit.getOnlinePlayers().addAll(List.of(alex, steve));
        listen(TickEvent.class, BlockEvent.class, EntityEvent.class, PlayerEvent.class, InteractionEvent.class, LifecycleEvent.class);
        PluginManager manager = Bukkit.getPluginManager();
        manager.enablePlugin(manager.loadPlugin(SpigotTest.class.getResourceAsStream("/plugin.yml")));
        atStart = List.copyOf(got);
    }

    /**
     * Setting the cancelled flag first lets a test see how the plugin treats an event that was
     * already cancelled; the event is returned so the caller can check whether a listener
     * cancelled it.
     */
    static <T extends Event> T call(T event, boolean cancelled) {
        event.setCancelled(cancelled);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * Returns the shared ran list itself, so each result must be checked before the next dispatch
     * clears it.
     */
    static List<Object> dispatch(Player sender, String line) {
        ran.clear();
        Bukkit.dispatchCommand(sender, line);
        return ran;
    }

    /**
     * One scheduler tick fires the server pre event, then the level pre event for the world, a pre
     * and post pair for Alex and then Steve, then the level post event, and last the server post
     * event: eight listener calls with their values.
     */
    @Test
    void theEnabledPluginFiresSetupOnceThenEachTickInOrder() {
        assertEquals(List.of("SETUP"), atStart);
        Recorder.reset(false);
        Bukkit.getScheduler().tick();
        Server server = Bukkit.getServer();
        assertEquals(List.of("SERVER_PRE", server, "SERVER_LEVEL_PRE", world, "PLAYER_PRE", alex, "PLAYER_POST", alex,
                "PLAYER_PRE", steve, "PLAYER_POST", steve, "SERVER_LEVEL_POST", world, "SERVER_POST", server), got);
    }

    @Test
    void eventsReachTheListenersOnlyForPlayersAndAnInterruptCancelsOrEmptiesTheDrops() {
        // Interrupt stays on throughout: the break and tame events get cancelled, while the death
        // event is left uncancelled and has its drops emptied instead.
        Recorder.reset(true);
        Block block = new Block(Material.STONE);
        Animals wolf = new Animals(world);
        List<ItemStack> drops = new ArrayList<>(List.of(stack));
        assertTrue(call(new BlockBreakEvent(block, alex), false).isCancelled());
        assertFalse(call(new EntityDeathEvent(wolf, drops), false).isCancelled());
        assertEquals(List.of(), drops);
        // An owner that is not a player and a tamed creature that is not an animal each record
        // nothing; only the wolf tamed by Alex reaches ANIMAL_TAME.
        call(new EntityTameEvent(wolf, new AnimalTamer() {}), false);
        call(new EntityTameEvent(new LivingEntity(world), alex), false);
        assertTrue(call(new EntityTameEvent(wolf, alex), false).isCancelled());
        // A crafter that is only a HumanEntity records nothing; only the player Alex reaches
        // CRAFT_ITEM.
        call(new CraftItemEvent(new HumanEntity(world), stack), false);
        call(new CraftItemEvent(alex, stack), false);
        // BREAK receives the player before the block.
        assertEquals(List.of("BREAK", alex, block, "LIVING_DEATH", wolf, "ANIMAL_TAME", wolf, alex, "CRAFT_ITEM", alex, stack), got);
    }

    /**
     * An already cancelled pickup fires neither listener. A PRE answer of PASS lets POST follow
     * with the same player, item and stack, while an INTERRUPT answer on PRE cancels the event and
     * no POST follows.
     */
    @Test
    void aPickupCancelledEarlierFiresNothingAndPostFiresOnlyWhenPrePasses() {
        Item item = new Item(world, stack);
        Recorder.reset(false);
        call(new EntityPickupItemEvent(alex, item), true);
        call(new EntityPickupItemEvent(alex, item), false);
        // Set directly, without reset, so the entries from the previous call stay in got.
        Recorder.interrupt = true;
        assertTrue(call(new EntityPickupItemEvent(alex, item), false).isCancelled());
        assertEquals(List.of("PICKUP_ITEM_PRE", alex, item, stack, "PICKUP_ITEM_POST", alex, item, stack, "PICKUP_ITEM_PRE", alex, item, stack), got);
    }

    /**
     * Interacts fire even when already cancelled. A right click on a block gives
     * RIGHT_CLICK_BLOCK, and a right click in air gives RIGHT_CLICK_ITEM only when an item is
     * held. A physical action gives FARMLAND_TRAMPLE, with the world, block, 0.0f and player, only
     * when the block is farmland.
     */
    @Test
    void interactsBranchByActionAndRunEvenWhenCancelledEarlier() {
        Recorder.reset(false);
        Block block = new Block(Material.FARMLAND);
        call(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_BLOCK, null, block), true);
        call(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR, stack, null), false);
        call(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR, null, null), false);
        call(new PlayerInteractEvent(alex, Action.PHYSICAL, null, block), false);
        call(new PlayerInteractEvent(alex, Action.PHYSICAL, null, new Block(Material.STONE)), false);
        assertEquals(List.of("RIGHT_CLICK_BLOCK", alex, block, "RIGHT_CLICK_ITEM", alex, stack, "FARMLAND_TRAMPLE", world, block, 0.0f, alex), got);
    }

    /**
     * Level -1 lets Alex run low, and level 2 needs op, so only Op runs high. A node with level 0
     * replaces the level check, so even Op is refused, and Alex may run node only after being
     * given cato.node.
     */
    @Test
    void opIsNeededFromLevelTwoAndANodeTakesThePlaceOfTheLevel() {
        Player op = new Player("Op", world);
        op.setOp(true);
        new CommandBuilder("low").permissionLevel(-1).executes(sender -> ran.add("low")).register();
        new CommandBuilder("high").permissionLevel(2).executes(sender -> ran.add("high")).register();
        new CommandBuilder("node").permission("cato.node", 0).executes(sender -> ran.add("node")).register();
        assertEquals(List.of("low"), dispatch(alex, "low"));
        assertEquals(List.of(), dispatch(alex, "high"));
        assertEquals(List.of("high"), dispatch(op, "high"));
        assertEquals(List.of(), dispatch(op, "node"));
        alex.addPermission("cato.node");
        assertEquals(List.of("node"), dispatch(alex, "node"));
    }

    /**
     * A name becomes the online Player, an id becomes a CatoResourceLocation with the default
     * namespace, the greedy text keeps both words, and an optional int left out arrives as null. A
     * name with no player online, or an id that fails the pattern such as Stone!, runs nothing.
     */
    @Test
    void aTypedCommandRunsItsExecutorWithTheConvertedValues() {
        new CommandBuilder("heal").playerArg("target").executes((sender, target) -> ran.add(target)).register();
        new CommandBuilder("id").idArg("id").executes((sender, id) -> ran.add(id)).register();
        new CommandBuilder("say").greedyStringArg("text").executes((sender, text) -> ran.add(text)).register();
        new CommandBuilder("count").intArg("n", true).executes((sender, n) -> ran.add(n)).register();
        assertEquals(List.of(steve), dispatch(alex, "heal Steve"));
        assertEquals(List.of(), dispatch(alex, "heal Nobody"));
        assertEquals(List.of(new CatoResourceLocation("minecraft", "stone")), dispatch(alex, "id stone"));
        assertEquals(List.of(), dispatch(alex, "id Stone!"));
        assertEquals(List.of("hello there"), dispatch(alex, "say hello there"));
        // Arrays.asList is used because List.of rejects a null element.
        assertEquals(Arrays.asList((Object) null), dispatch(alex, "count"));
    }

    /**
     * The alias c runs the root executor, and reload is matched as a subcommand word. Tab
     * completion on find ab hands the partial word ab to the suggestion function, which gives ab1.
     */
    @Test
    void aliasesSubcommandsAndSuggestionsReachTheirCommand() {
        new CommandBuilder("cato").aliases("c").executes(sender -> ran.add("root"))
                .then(new CommandBuilder("reload").executes(sender -> ran.add("reload"))).register();
        new CommandBuilder("find").stringArg("name", arg -> arg.suggestions(partial -> List.of(partial + "1"))).executes((sender, name) -> { }).register();
        assertEquals(List.of("root"), dispatch(alex, "c"));
        assertEquals(List.of("reload"), dispatch(alex, "cato reload"));
        assertEquals(List.of("ab1"), Bukkit.getServer().getCommandMap().tabComplete(alex, "find ab"));
    }
}
