// Stand-in for the Bukkit API's JavaPlugin (the game server is a host program): what a plug-in's main class extends.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    private Server server;
    private PluginDescriptionFile description;
    private PluginLoader loader;
    private boolean enabled;

    void init(Server server, PluginDescriptionFile description, PluginLoader loader) {
        this.server = server;
        this.description = description;
        this.loader = loader;
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public PluginLoader getPluginLoader() {
        return loader;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Only sets the flag; Bukkit's also runs onEnable or onDisable.
     */
    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
