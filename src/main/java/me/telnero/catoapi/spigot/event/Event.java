/*
 * Spigot-side event that keys dispatch on the spigot EventResult. Its PASS is the default result,
 * and only its INTERRUPT ends dispatch.
 */
package me.telnero.catoapi.spigot.event;

public class Event<T> extends me.telnero.catoapi.event.Event<T> {
    public Event(Class<T> type) {
        super(type, EventResult.PASS, result -> result instanceof EventResult r && r.interrupts());
    }
}
