/*
 * NeoForge network platform; it adds no members to NetworkPlatform.
 */
package me.telnero.catoapi.neoforge.network;

import me.telnero.catoapi.network.platform.NetworkPlatform;

public class NeoForgeNetworkPlatform implements NetworkPlatform {
}
