/*
 * Interface with no methods that a server command platform implements.
 */
package me.telnero.catoapi.command.platform;

public interface CommandPlatform {
}
