// Stand-in for the Bukkit API's PluginManager (the game server is a host program): which plug-ins are enabled.
package org.bukkit.plugin;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class PluginManager {

    private final Set<String> enabledPlugins;

    public PluginManager(String... enabledPlugins) {
        this.enabledPlugins = new HashSet<>(Arrays.asList(enabledPlugins));
    }

    public boolean isPluginEnabled(String name) {
        return enabledPlugins.contains(name);
    }
}
