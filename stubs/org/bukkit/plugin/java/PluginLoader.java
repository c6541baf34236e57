// Stand-in for the Bukkit API's plug-in loader (the game server is a host program): loads, enables and disables a plug-in.
package org.bukkit.plugin.java;

import java.io.InputStream;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public class PluginLoader {

    private final Server server;

    public PluginLoader(Server server) {
        this.server = server;
    }

    /** Reads plugin.yml from the class loader, creates the main class it names and enables it. */
    public JavaPlugin loadPlugin(ClassLoader classLoader) throws Exception {
        PluginDescriptionFile description;
        try (InputStream stream = classLoader.getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(stream);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, classLoader).getDeclaredConstructor().newInstance();
        plugin.init(server, description, this);
        server.getConsoleSender().sendMessage("[" + description.getName() + "] Enabling " + description.getName());
        plugin.setEnabled(true);
        plugin.onEnable();
        return plugin;
    }

    public void disablePlugin(JavaPlugin plugin) {
        // No onDisable call and no task cancelling here, unlike Bukkit.
        plugin.setEnabled(false);
        server.getConsoleSender().sendMessage("[" + plugin.getDescription().getName() + "] Disabling " + plugin.getDescription().getName());
    }
}
