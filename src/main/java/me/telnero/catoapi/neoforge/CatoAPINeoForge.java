/*
 * Mod entry point that NeoForge builds with the mod's event bus. It installs one NeoForge
 * implementation into each platform-neutral CatoAPI facade, then runs the shared initializer. The
 * common facades are filled first. The four client facades are filled only when the environment
 * reports a client. CatoAPI.init runs last, so it starts with every platform already installed for
 * the current side.
 */
package me.telnero.catoapi.neoforge;

import me.telnero.catoapi.CatoAPI;
import me.telnero.catoapi.command.CatoClientCommands;
import me.telnero.catoapi.command.CatoCommands;
import me.telnero.catoapi.config.CatoConfigScreens;
import me.telnero.catoapi.env.CatoEnv;
import me.telnero.catoapi.event.CatoClientEvents;
import me.telnero.catoapi.event.CatoEvents;
import me.telnero.catoapi.keybind.CatoKeybinds;
import me.telnero.catoapi.neoforge.command.NeoForgeClientCommandPlatform;
import me.telnero.catoapi.neoforge.command.NeoForgeCommandPlatform;
import me.telnero.catoapi.neoforge.config.NeoForgeConfigScreenPlatform;
import me.telnero.catoapi.neoforge.env.NeoForgeEnvPlatform;
import me.telnero.catoapi.neoforge.event.NeoForgeClientEventPlatform;
import me.telnero.catoapi.neoforge.event.NeoForgeEventPlatform;
import me.telnero.catoapi.neoforge.keybind.NeoForgeKeybindPlatform;
import me.telnero.catoapi.neoforge.network.NeoForgeNetworkPlatform;
import me.telnero.catoapi.neoforge.platform.NeoForgePlatformProvider;
import me.telnero.catoapi.network.CatoNetwork;
import me.telnero.catoapi.platform.CatoPlatform;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * La clase principal que da vida a CatoAPI en NeoForge.
 * Inicializa los proveedores de plataforma específicos de NeoForge y lanza la mecánica central.
 */
@Mod("catoapi")
public final class CatoAPINeoForge {

	public CatoAPINeoForge(IEventBus modBus) {
		// Inicializar los proveedores de plataforma de este módulo

		// Common
		CatoEnv.setPlatform(new NeoForgeEnvPlatform());
		CatoPlatform.setProvider(new NeoForgePlatformProvider());
		CatoNetwork.setPlatform(new NeoForgeNetworkPlatform());
		CatoCommands.setPlatform(new NeoForgeCommandPlatform());
		CatoEvents.setPlatform(new NeoForgeEventPlatform());

		// Client-only
		if (CatoEnv.isClient()) {
			CatoClientCommands.setPlatform(new NeoForgeClientCommandPlatform());
			// Only the keybind platform receives the mod event bus; every other platform here is
			// built without it.
			CatoKeybinds.setPlatform(new NeoForgeKeybindPlatform(modBus));
			CatoClientEvents.setPlatform(new NeoForgeClientEventPlatform());
			CatoConfigScreens.setPlatform(new NeoForgeConfigScreenPlatform());
		}

		// Llamar al inicializador común universal
		CatoAPI.init();
	}
}
