/*
 * Declares entity death, hurt, add and animal tame events. All of them return the spigot
 * EventResult, so the first INTERRUPT ends dispatch and is returned; otherwise the result is PASS.
 */
package me.telnero.catoapi.spigot.event.types;

import me.telnero.catoapi.spigot.event.Event;
import me.telnero.catoapi.spigot.event.EventResult;

import org.bukkit.World;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;

public interface EntityEvent {
    Event<LivingDeath> LIVING_DEATH = new Event<>(LivingDeath.class);
    Event<LivingHurt> LIVING_HURT = new Event<>(LivingHurt.class);
    Event<Add> ADD = new Event<>(Add.class);
    Event<AnimalTame> ANIMAL_TAME = new Event<>(AnimalTame.class);

    interface LivingDeath {
        /**
         * Only the dying entity is passed, with no damage source, unlike the common LivingDeath.
         */
        EventResult process(LivingEntity entity);
    }

    interface LivingHurt {
        /**
         * damage arrives as a double and cause as Bukkit's damage cause enum, and every listener
         * sees the same values.
         */
        EventResult process(LivingEntity entity, double damage, EntityDamageEvent.DamageCause cause);
    }

    interface Add {
        /**
         * The world is passed alongside the entity, and every listener gets the same pair.
         */
        EventResult process(Entity entity, World world);
    }

    interface AnimalTame {
        /**
         * The tamed animal comes first and the player second.
         */
        EventResult process(Animals animal, Player player);
    }
}
