// Stand-in for CommandAPI.
package dev.jorel.commandapi.arguments;

import java.util.Locale;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class ItemStackArgument extends Argument<ItemStack> {
    /**
     * A namespaced id such as minecraft:diamond fails here, unlike CommandAPI.
     */
    public ItemStackArgument(String nodeName) { super(nodeName, (sender, words) -> new ItemStack(Material.valueOf(words.pop().toUpperCase(Locale.ROOT)), 1)); }
}
