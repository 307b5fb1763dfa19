/*
 * Interface with no methods that a keybind platform implements.
 */
package me.telnero.catoapi.keybind.platform;

public interface KeybindPlatform {
}
