/*
 * NeoForge platform provider; it adds no members to PlatformProvider.
 */
package me.telnero.catoapi.neoforge.platform;

import me.telnero.catoapi.platform.PlatformProvider;

public class NeoForgePlatformProvider implements PlatformProvider {
}
