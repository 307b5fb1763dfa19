/*
 * NeoForge command platform; it adds no members to CommandPlatform.
 */
package me.telnero.catoapi.neoforge.command;

import me.telnero.catoapi.command.platform.CommandPlatform;

public class NeoForgeCommandPlatform implements CommandPlatform {
}
