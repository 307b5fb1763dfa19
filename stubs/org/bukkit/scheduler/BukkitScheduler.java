// Stand-in for Bukkit; the host calls tick() for each server tick.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final Map<Runnable, long[]> timers = new LinkedHashMap<>();
    private long currentTick;

    public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        // The same Runnable given twice replaces its timer; Bukkit schedules both.
        timers.put(task, new long[]{currentTick + delay, period}); // next run, period
    }

    public void tick() {
        currentTick++;
        timers.forEach((task, timing) -> {
            if (timing[0] <= currentTick) {
                timing[0] += timing[1];
                task.run();
            }
        });
    }
}
