/*
 * Registers a CatoConfig with NeoForge's config-screen extension point, so the mod list can open
 * that config's screen for the given mod id.
 */
package me.telnero.catoapi.neoforge.config;

import me.telnero.catoapi.config.CatoConfig;
import me.telnero.catoapi.config.platform.ConfigScreenPlatform;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class NeoForgeConfigScreenPlatform implements ConfigScreenPlatform {
    @Override
    public void register(String modId, CatoConfig config) {
        // orElseThrow throws if no loaded mod has this id.
        ModContainer modContainer = ModList.get().getModContainerById(modId).orElseThrow();
        // The factory ignores its first argument and builds the screen from the parent screen
        // alone.
        modContainer.registerExtensionPoint(IConfigScreenFactory.class,
                (mc, parent) -> config.createConfigScreen(parent));
    }
}
