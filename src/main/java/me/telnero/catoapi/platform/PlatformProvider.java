package me.telnero.catoapi.platform;

/**
 * Interface with no methods that a platform provider implements.
 */
public interface PlatformProvider {
}
