// Stand-in for CommandAPI.
package dev.jorel.commandapi.arguments;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class WorldArgument extends Argument<World> {
    public WorldArgument(String nodeName) {
        super(nodeName, (sender, words) -> {
            String name = words.pop();
            return Bukkit.getWorlds().stream().filter(world -> world.getName().equals(name)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown world: " + name));
        });
    }
}
