package me.telnero.catoapi.spigot;

import me.telnero.catoapi.spigot.event.internal.SpigotEventListener;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin class that plugin.yml names; the server builds and enables it.
 */
public final class CatoAPISpigot extends JavaPlugin {
    @Override
    public void onEnable() {
        SpigotEventListener.init(this);
    }
}
