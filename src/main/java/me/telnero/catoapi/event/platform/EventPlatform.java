/*
 * Hook whose init is called through CatoEvents.init and CatoClientEvents.init.
 */
package me.telnero.catoapi.event.platform;

public interface EventPlatform {
    void init();
}
