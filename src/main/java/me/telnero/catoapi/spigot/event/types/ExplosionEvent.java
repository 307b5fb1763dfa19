/*
 * Declares explosion events. PRE can stop later listeners with INTERRUPT, while DETONATE returns
 * nothing, so all its listeners run.
 */
package me.telnero.catoapi.spigot.event.types;

import java.util.List;

import me.telnero.catoapi.spigot.event.Event;
import me.telnero.catoapi.spigot.event.EventResult;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public interface ExplosionEvent {
    Event<Pre> PRE = new Event<>(Pre.class);
    Event<Detonate> DETONATE = new Event<>(Detonate.class);

    interface Pre {
        /**
         * Gets the explosion's location and its source entity.
         */
        EventResult process(Location location, Entity source);
    }

    interface Detonate {
        /**
         * Every listener gets the same list object, so one listener's changes are seen by those
         * after it.
         */
        void process(Location location, List<Entity> affectedEntities);
    }
}
