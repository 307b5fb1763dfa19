// Stand-in for Bukkit's scheduler; the server runs the due tasks on each tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) { tasks.add(new Task(task, currentTick + delay, period)); }

    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.nextRun <= currentTick) {
                task.nextRun = currentTick + task.period;
                task.runnable.run();
            }
        }
    }

    private static final class Task {
        private final Runnable runnable;
        private long nextRun;
        private final long period;

        private Task(Runnable runnable, long nextRun, long period) {
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }
}
