/*
 * Declares an item tooltip event whose listeners get the stack and the line list. They return
 * nothing and may change the list in place.
 */
package me.telnero.catoapi.event.types.client;

import java.util.List;

import me.telnero.catoapi.event.Event;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface ClientTooltipEvent {
    Event<Item> ITEM = new Event<>(Item.class);

    interface Item {
        void process(ItemStack stack, List<Component> lines);
    }
}
