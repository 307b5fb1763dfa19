// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    /** Builds the class that the plugin.yml names as main. */
    public Plugin loadPlugin(InputStream pluginYml) throws IOException, ReflectiveOperationException {
        // Read as Properties, unlike Bukkit's YAML parsing.
        Properties description = new Properties();
        description.load(pluginYml);
        return (Plugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
    }

    public void enablePlugin(Plugin plugin) { plugin.onEnable(); }
    /**
     * The plugin argument is ignored.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    /**
     * Ignores priority and rethrows handler errors, whereas Bukkit orders handlers by priority and
     * logs errors.
     */
    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                EventHandler handler = method.getAnnotation(EventHandler.class);
                if (handler == null || !method.getParameterTypes()[0].isInstance(event)
                        || handler.ignoreCancelled() && event instanceof Cancellable cancellable && cancellable.isCancelled()) {
                    continue;
                }
                try {
                    method.invoke(listener, event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
