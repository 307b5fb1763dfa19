/*
 * Declares living death and hurt events, both returning EventResult, so one INTERRUPT skips the
 * remaining listeners.
 */
package me.telnero.catoapi.event.types.common;

import me.telnero.catoapi.event.Event;
import me.telnero.catoapi.event.EventResult;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public interface EntityEvent {
    Event<LivingDeath> LIVING_DEATH = new Event<>(LivingDeath.class);
    Event<LivingHurt> LIVING_HURT = new Event<>(LivingHurt.class);

    interface LivingDeath {
        EventResult process(LivingEntity entity, DamageSource source);
    }

    interface LivingHurt {
        /**
         * The float amount is boxed by the proxy and unboxed again for each listener, and every
         * listener sees the same value.
         */
        EventResult process(LivingEntity entity, DamageSource source, float amount);
    }
}
