/*
 * Declares two explosion events. PRE returns EventResult, so an INTERRUPT ends dispatch, while
 * DETONATE returns nothing and runs all listeners in order.
 */
package me.telnero.catoapi.event.types.common;

import java.util.List;

import me.telnero.catoapi.event.Event;
import me.telnero.catoapi.event.EventResult;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

public interface ExplosionEvent {
    Event<Pre> PRE = new Event<>(Pre.class);
    Event<Detonate> DETONATE = new Event<>(Detonate.class);

    interface Pre {
        EventResult process(Level level, Explosion explosion);
    }

    interface Detonate {
        /**
         * Every listener receives the same list object, so changes one listener makes are visible
         * to the listeners after it.
         */
        void process(Level level, Explosion explosion, List<Entity> affectedEntities);
    }
}
