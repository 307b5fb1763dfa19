/*
 * Interface with no methods that a network platform implements.
 */
package me.telnero.catoapi.network.platform;

public interface NetworkPlatform {
}
