/*
 * Reports whether the current process is a client.
 */
package me.telnero.catoapi.env.platform;

public interface EnvPlatform {
    boolean isClient();
}
