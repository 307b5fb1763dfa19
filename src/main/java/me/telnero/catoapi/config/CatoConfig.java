package me.telnero.catoapi.config;

import net.minecraft.client.gui.screens.Screen;

/**
 * Implemented by a mod that has a config screen, and handed to CatoConfigScreens.register.
 */
public interface CatoConfig {
    Screen createConfigScreen(Screen parent);
}
