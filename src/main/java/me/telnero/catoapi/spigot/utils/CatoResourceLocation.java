/*
 * Parses namespace:path ids into a record, defaulting the namespace to minecraft, and toString
 * joins the two parts back with a colon.
 */
package me.telnero.catoapi.spigot.utils;

public record CatoResourceLocation(String namespace, String path) {
    public static CatoResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        // With no colon the index is -1, so stone gives minecraft:stone; a second colon stays in
        // the path, which the pattern then rejects.
        String path = id.substring(colon + 1);
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            throw new IllegalArgumentException("Invalid resource location: " + id);
        }
        return new CatoResourceLocation(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
