// Stand-in for CommandAPI.
package dev.jorel.commandapi.arguments;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;

public class LocationArgument extends Argument<Location> {
    public LocationArgument(String nodeName) {
        super(nodeName, (sender, words) -> new Location(sender instanceof Entity entity ? entity.getWorld() : Bukkit.getWorlds().get(0),
                Double.parseDouble(words.pop()), Double.parseDouble(words.pop()), Double.parseDouble(words.pop())));
    }
}
