/*
 * JUnit tests for the NeoForge bridge without the client dist. NeoForge server events posted on
 * the global bus must reach the Cato listeners with the right values, and an INTERRUPT answer must
 * cancel cancellable events. Events that carry a plain level or a plain player instead of server
 * ones must be dropped. start adds the recording listeners before building the bridge and keeps
 * what startup alone recorded in atStart; post reports whether each event ended up cancelled.
 */
package me.telnero.catoapi.neoforge;

import static me.telnero.catoapi.Recorder.got;
import static me.telnero.catoapi.Recorder.listen;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import me.telnero.catoapi.Recorder;
import me.telnero.catoapi.event.types.client.ClientChatEvent;
import me.telnero.catoapi.event.types.common.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.*;
import net.neoforged.neoforge.event.level.ExplosionEvent.Detonate;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.junit.jupiter.api.*;

class NeoForgeServerTest {
    /**
     * Snapshot of got taken right after the bridge is built, before any test resets the list.
     */
    static List<Object> atStart;
    static final ServerLevel level = new ServerLevel();
    static final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        // EntityEvent is listed twice, so each of its events gets two recording listeners, which
        // the last test uses to see the invoker run both or stop at the first; ClientChatEvent is
        // listened to so the first test can show that client chat records nothing here.
        listen(BlockEvent.class, ChatEvent.class, EntityEvent.class, EntityEvent.class, ExplosionEvent.class,
                LifecycleEvent.class, PlayerEvent.class, TickEvent.class, ClientChatEvent.class);
        new CatoAPINeoForge(BusBuilder.builder().build());
        atStart = List.copyOf(got);
    }

    static boolean post(Event event) {
        NeoForge.EVENT_BUS.post(event);
        // Returns the cancelled flag for cancellable events and false for all others.
        return event instanceof ICancellableEvent cancellable && cancellable.isCanceled();
    }

    @Test
    void aDedicatedServerStartsTheCommonBridgeAlone() {
        Recorder.reset(false);
        MinecraftServer server = new MinecraftServer();
        // Client chat is posted, but no SEND entry is expected, because the client side is not
        // wired in this setup.
        post(new net.neoforged.neoforge.client.event.ClientChatEvent("hi"));
        post(new ServerTickEvent.Pre(server));
        assertEquals(List.of("SETUP"), atStart);
        assertEquals(List.of("SERVER_PRE", server), got);
    }

    @Test
    void serverPlayersAndLevelsReachTheListenersWithTheirValuesAndAnInterruptCancels() {
        Recorder.reset(true);
        BlockPos pos = new BlockPos(1, 2, 3);
        BlockState state = new BlockState();
        Component message = new Component("hi");
        assertTrue(post(new BreakBlockEvent(level, pos, state, player)));
        assertTrue(post(new ServerChatEvent(player, message)));
        post(new LevelEvent.Load(level));
        post(new PlayerLoggedInEvent(player));
        // A plain Level and a plain Player are not server ones, so these two posts record nothing.
        post(new LevelEvent.Load(new Level()));
        post(new PlayerLoggedInEvent(new Player(level)));
        ServerPlayer old = new ServerPlayer(level);
        Explosion explosion = new Explosion();
        List<Entity> affected = List.of(player);
        // Recorded as PLAYER_CLONE with the old player first and the new one second, and with the
        // flag inverted, true becoming false.
        post(new Clone(player, old, true));
        post(new Detonate(level, explosion, affected));
        assertEquals(List.of("BREAK", level, pos, state, player, "RECEIVED", player, message, "SERVER_LEVEL_LOAD", level,
                "PLAYER_JOIN", player, "PLAYER_CLONE", old, player, false, "DETONATE", level, explosion, affected), got);
        // With interrupt off, the same chat event is no longer cancelled.
        Recorder.reset(false);
        assertFalse(post(new ServerChatEvent(player, message)));
    }

    /**
     * LIVING_DEATH has two listeners: with PASS both record, and with INTERRUPT the first one
     * stops the chain and cancels the death.
     */
    @Test
    void theInvokerStopsAtTheFirstInterruptAndPassesWhenNoneInterrupts() {
        DamageSource source = new DamageSource();
        Recorder.reset(false);
        assertFalse(post(new LivingDeathEvent(player, source)));
        assertEquals(List.of("LIVING_DEATH", player, source, "LIVING_DEATH", player, source), got);
        Recorder.reset(true);
        assertTrue(post(new LivingDeathEvent(player, source)));
        assertEquals(List.of("LIVING_DEATH", player, source), got);
    }
}
