// Stand-in for the Bukkit API's BukkitScheduler (the game server is a host program): tasks run after a number of ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long currentTick;

    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        // The same Runnable twice keeps one entry here; Bukkit schedules both.
        tasks.put(task, currentTick + delay);
    }

    /** One server tick: runs the tasks that are due. */
    public void tick() {
        currentTick++;
        for (Runnable task : new ArrayList<>(tasks.keySet())) {
            if (tasks.get(task) <= currentTick) {
                tasks.remove(task);
                task.run();
            }
        }
    }
}
