package example;

import java.util.ArrayList;
import java.util.List;

import me.telnero.catoapi.config.CatoConfigScreens;
import me.telnero.catoapi.event.EventResult;
import me.telnero.catoapi.event.types.client.ClientTooltipEvent;
import me.telnero.catoapi.event.types.common.BlockEvent;
import me.telnero.catoapi.event.types.common.ChatEvent;
import me.telnero.catoapi.event.types.common.PlayerEvent;
import me.telnero.catoapi.event.types.common.TickEvent;
import me.telnero.catoapi.neoforge.CatoAPINeoForge;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ClientChatEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Does NeoForge's part: takes the side from the argument ("client" or "server"), loads the mod,
 * lets a small mod listen (it interrupts block breaks and sent chat), then posts a few events.
 */
public class NeoForgeExample {
    public static void main(String[] args) {
        boolean client = args.length > 0 && args[0].equals("client");
        FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        ModList.get().add(new ModContainer(CatoAPINeoForge.class.getAnnotation(Mod.class).value()));
        ModList.get().add(new ModContainer("examplemod"));
        new CatoAPINeoForge(BusBuilder.builder().build());

        BlockEvent.BREAK.register((level, pos, state, player) -> EventResult.INTERRUPT);
        ChatEvent.RECEIVED.register((player, message) -> {
            System.out.println("chat: " + message);
            return EventResult.PASS;
        });
        TickEvent.SERVER_PRE.register(server -> System.out.println("server tick"));
        PlayerEvent.PLAYER_JOIN.register(player -> System.out.println("player joined"));

        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        post(new BreakBlockEvent(level, new BlockPos(1, 64, 2), new BlockState(), player));
        post(new ServerChatEvent(player, new Component("hello")));
        post(new ServerTickEvent.Pre(new MinecraftServer()));
        post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));

        if (client) {
            me.telnero.catoapi.event.types.client.ClientChatEvent.SEND.register(message -> EventResult.INTERRUPT);
            ClientTooltipEvent.ITEM.register((stack, lines) -> lines.add(new Component("Made with CatoAPI")));
            CatoConfigScreens.register("examplemod", parent -> {
                System.out.println("config screen built");
                return new Screen();
            });

            post(new ClientChatEvent("hi all"));
            List<Component> tooltip = new ArrayList<>(List.of(new Component("Diamond")));
            post(new ItemTooltipEvent(new ItemStack(), tooltip));
            System.out.println("tooltip: " + tooltip);
            ModList.get().getModContainerById("examplemod").orElseThrow()
                    .getCustomExtension(IConfigScreenFactory.class).orElseThrow()
                    .createScreen(Minecraft.getInstance(), new Screen());
        }
    }

    private static void post(Event event) {
        NeoForge.EVENT_BUS.post(event);
        boolean cancelled = event instanceof ICancellableEvent cancellable && cancellable.isCanceled();
        String name = event.getClass().getName();
        System.out.println(name.substring(name.lastIndexOf('.') + 1) + (cancelled ? " cancelled" : " not cancelled"));
    }
}
