/*
 * Runs the NeoForge side as a console program. It sets the dist from the argument, builds
 * CatoAPINeoForge on a new bus, registers CatoAPI listeners and posts NeoForge events, printing
 * how each one ends. post sends one event on NeoForge.EVENT_BUS and reports whether it was
 * cancelled. In client mode it also registers client listeners and a config screen. It then posts
 * client events and asks the mod container's IConfigScreenFactory for a screen.
 */
package example;

import java.util.ArrayList;
import java.util.List;

import me.telnero.catoapi.config.CatoConfigScreens;
import me.telnero.catoapi.event.EventResult;
import me.telnero.catoapi.event.types.client.ClientTooltipEvent;
import me.telnero.catoapi.event.types.common.*;
import me.telnero.catoapi.neoforge.CatoAPINeoForge;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ClientChatEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

/** NeoForge's part, on the side that the argument names ("client" or "server"). */
public class NeoForgeExample {
    public static void main(String[] args) {
        // Client mode needs the first argument to be exactly "client". With no argument, or any
        // other value such as "server", the program runs as a dedicated server.
        boolean client = args.length > 0 && args[0].equals("client");
        // NeoForgeEnvPlatform.isClient reads this field each time it is asked, so it is set before
        // the API is constructed.
        FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        ModList.get().add(new ModContainer("examplemod"));
        new CatoAPINeoForge(BusBuilder.builder().build());

        // Returning INTERRUPT means no BREAK listener registered after this one is called for the
        // same dispatch.
        BlockEvent.BREAK.register((level, pos, state, player) -> {
            System.out.println("block break at " + pos);
            return EventResult.INTERRUPT;
        });
        PlayerEvent.PLAYER_JOIN.register(player -> System.out.println("player joined"));

        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        post(new BreakBlockEvent(level, new BlockPos(1, 64, 2), new BlockState(), player));
        post(new ServerChatEvent(player, new Component("hello")));
        post(new PlayerLoggedInEvent(player));

        if (client) {
            // The name is fully qualified because the imported NeoForge ClientChatEvent already
            // takes the simple name.
            me.telnero.catoapi.event.types.client.ClientChatEvent.SEND.register(message -> EventResult.INTERRUPT);
            ClientTooltipEvent.ITEM.register((stack, lines) -> lines.add(new Component("Made with CatoAPI")));
            // CatoConfigScreens.register forwards to its platform field, so a platform must
            // already be set or this throws NullPointerException.
            CatoConfigScreens.register("examplemod", parent -> {
                System.out.println("config screen built");
                return new Screen();
            });

            post(new ClientChatEvent("hi all"));
            // The list is copied into an ArrayList because List.of is immutable, and the tooltip
            // listener appends a line to it.
            List<Component> tooltip = new ArrayList<>(List.of(new Component("Diamond")));
            post(new ItemTooltipEvent(new ItemStack(), tooltip));
            System.out.println("tooltip: " + tooltip);
            // Each orElseThrow throws NoSuchElementException when the mod container or its config
            // screen factory extension is absent.
            ModList.get().getModContainerById("examplemod").orElseThrow()
                    .getCustomExtension(IConfigScreenFactory.class).orElseThrow()
                    .createScreen(Minecraft.getInstance(), new Screen());
        }
    }

    private static void post(Event event) {
        NeoForge.EVENT_BUS.post(event);
        // Events that do not implement ICancellableEvent are always printed as not cancelled.
        boolean cancelled = event instanceof ICancellableEvent cancellable && cancellable.isCanceled();
        System.out.println(event.getClass().getName() + (cancelled ? " cancelled" : " not cancelled"));
    }
}
