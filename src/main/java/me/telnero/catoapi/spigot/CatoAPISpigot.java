/*
 * Spigot plugin entry point. When the plugin is enabled, onEnable passes this plugin instance to
 * SpigotEventListener.init.
 */
package me.telnero.catoapi.spigot;

import me.telnero.catoapi.spigot.event.internal.SpigotEventListener;

import org.bukkit.plugin.java.JavaPlugin;

public final class CatoAPISpigot extends JavaPlugin {
    @Override
    public void onEnable() {
        SpigotEventListener.init(this);
    }
}
