/*
 * Builds a config screen from the parent screen it is given.
 */
package me.telnero.catoapi.config;

import net.minecraft.client.gui.screens.Screen;

public interface CatoConfig {
    Screen createConfigScreen(Screen parent);
}
