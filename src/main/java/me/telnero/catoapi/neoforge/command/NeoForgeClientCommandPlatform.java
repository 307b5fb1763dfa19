/*
 * NeoForge client command platform; it adds no members to its interface.
 */
package me.telnero.catoapi.neoforge.command;

import me.telnero.catoapi.command.platform.ClientCommandPlatform;

public class NeoForgeClientCommandPlatform implements ClientCommandPlatform {
}
