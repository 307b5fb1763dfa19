/*
 * Spigot counterpart of the common result; interrupts() is true only for INTERRUPT.
 */
package me.telnero.catoapi.spigot.event;

public enum EventResult {
    PASS,
    INTERRUPT;

    public boolean interrupts() {
        return this == INTERRUPT;
    }
}
