// Stand-in for CommandAPI: a player's name, or @a for the many-kinds.
package dev.jorel.commandapi.arguments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public final class EntitySelectorArgument {
    private static List<Player> select(String selector, boolean many) {
        // Only online players are searched, so the entity kinds never match other entities, unlike
        // CommandAPI's selectors.
        List<Player> players = Bukkit.getOnlinePlayers().stream()
                .filter(player -> many && selector.equals("@a") || player.getName().equals(selector)).toList();
        if (players.isEmpty()) {
            throw new IllegalArgumentException("No player was found: " + selector);
        }
        return players;
    }

    public static class OnePlayer extends Argument<Player> {
        public OnePlayer(String nodeName) { super(nodeName, (sender, words) -> select(words.pop(), false).get(0)); }
    }

    public static class ManyPlayers extends Argument<Collection<Player>> {
        public ManyPlayers(String nodeName) { super(nodeName, (sender, words) -> select(words.pop(), true)); }
    }

    public static class OneEntity extends Argument<Entity> {
        public OneEntity(String nodeName) { super(nodeName, (sender, words) -> select(words.pop(), false).get(0)); }
    }

    public static class ManyEntities extends Argument<Collection<Entity>> {
        public ManyEntities(String nodeName) { super(nodeName, (sender, words) -> new ArrayList<>(select(words.pop(), true))); }
    }
}
