/*
 * Holds one process-wide platform provider, which each setProvider call replaces.
 */
package me.telnero.catoapi.platform;

public final class CatoPlatform {
    private static PlatformProvider provider;

    public static void setProvider(PlatformProvider provider) {
        CatoPlatform.provider = provider;
    }
}
