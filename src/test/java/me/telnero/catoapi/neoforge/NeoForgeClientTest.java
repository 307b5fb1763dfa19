/*
 * JUnit tests that drive the NeoForge bridge on the client dist. The first test posts NeoForge
 * client events on the global bus and checks that they reach the Cato listeners that Recorder
 * hangs, with an INTERRUPT answer cancelling the NeoForge event. The second test checks that a
 * mod's registered config screen factory is exposed through its mod container. start sets the
 * environment, adds the examplemod container and the recording listeners, and only then builds the
 * bridge, so both tests see them wired.
 */
package me.telnero.catoapi.neoforge;

import static me.telnero.catoapi.Recorder.got;
import static me.telnero.catoapi.Recorder.listen;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import me.telnero.catoapi.Recorder;
import me.telnero.catoapi.config.CatoConfigScreens;
import me.telnero.catoapi.event.types.client.*;
import me.telnero.catoapi.event.types.client.ClientChatEvent;
import me.telnero.catoapi.event.types.client.ClientTickEvent;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.*;

class NeoForgeClientTest {
    @BeforeAll
    static void start() throws ReflectiveOperationException {
        // Set before the bridge is built, so it wires the client-side handlers whose SEND,
        // RECEIVED and CLIENT_PRE entries the first test expects.
        FMLEnvironment.dist = Dist.CLIENT;
        // Gives the config screen test a container to look up by the examplemod id.
        ModList.get().add(new ModContainer("examplemod"));
        listen(ClientChatEvent.class, ClientSystemMessageEvent.class, ClientGuiEvent.class, ClientPlayerEvent.class, ClientTickEvent.class);
        new CatoAPINeoForge(BusBuilder.builder().build());
    }

    @Test
    void clientEventsReachTheListenersLiveAndAnInterruptCancels() {
        // With interrupt on, every enum-returning listener answers INTERRUPT, so cancellable
        // NeoForge events end up cancelled.
        Recorder.reset(true);
        ChatType.Bound type = new ChatType.Bound();
        Component message = new Component("hi");
        GuiGraphics graphics = new GuiGraphics();
        DeltaTracker delta = new DeltaTracker();
        LocalPlayer player = new LocalPlayer(new Level());
        var sent = NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ClientChatEvent("hey"));
        // A message with no bound chat type and true as its flag goes to a RECEIVED listener with
        // the message only, whereas the chat posted next also carries its type.
        ClientChatReceivedEvent system = NeoForge.EVENT_BUS.post(new ClientChatReceivedEvent(null, message, true));
        NeoForge.EVENT_BUS.post(new ClientChatReceivedEvent(type, message, false));
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics, delta));
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(player));
        // A logout without a player records nothing, so only one CLIENT_PLAYER_QUIT entry is
        // expected.
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(null));
        NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ClientTickEvent.Pre());
        assertTrue(sent.isCanceled() && system.isCanceled());
        // Registered straight on the Cato event rather than through Recorder, which was not given
        // ClientTooltipEvent, so the tooltip adds no entry to got; the line this listener adds
        // must land in the NeoForge event's list.
        ClientTooltipEvent.ITEM.register((stack, lines) -> lines.add(message));
        List<Component> lines = new ArrayList<>();
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(), lines));
        assertEquals(List.of(message), lines);
        // Entries follow posting order, each a listener name followed by its arguments; the tick
        // listener gets the client instance although the NeoForge tick event carries none.
        assertEquals(List.of("SEND", "hey", "RECEIVED", message, "RECEIVED", type, message, "RENDER_HUD", graphics, delta,
                "CLIENT_PLAYER_QUIT", player, "CLIENT_PRE", Minecraft.getInstance()), got);
    }

    /**
     * Each call of the container's factory passes the mod list screen to the registered function
     * as parent and returns what that function built, here a new Screen per call; registering for
     * an id with no container throws NoSuchElementException.
     */
    @Test
    void theModListOpensANewConfigScreenOverItAndAnUnknownModFails() {
        List<Screen> parents = new ArrayList<>();
        CatoConfigScreens.register("examplemod", parent -> {
            parents.add(parent);
            return new Screen();
        });
        IConfigScreenFactory factory = ModList.get().getModContainerById("examplemod").orElseThrow()
                .getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        Screen modList = new Screen();
        assertNotSame(factory.createScreen(null, modList), factory.createScreen(null, modList));
        assertEquals(List.of(modList, modList), parents);
        assertThrows(NoSuchElementException.class, () -> CatoConfigScreens.register("missing", parent -> null));
    }
}
