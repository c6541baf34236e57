// Stand-in for a Bukkit/Spigot/Paper game server (a host program, not rebuilt): the plug-ins named on its
// command line count as enabled, it loads and enables one plug-in and ticks its scheduler. Its main is the start:
//   java -cp "target/OysterCard-stubs.jar:target/lib/*" org.bukkit.Server target/OysterCard.jar Skript Vault
package org.bukkit;

import ch.njol.skript.ScriptLoader;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.PluginLoader;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    private final PluginManager pluginManager;
    private final PluginLoader pluginLoader = new PluginLoader(this);
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ConsoleCommandSender console = new ConsoleCommandSender();

    public Server(String... enabledPlugins) {
        pluginManager = new PluginManager(enabledPlugins);
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(Arrays.copyOfRange(args, 1, args.length));
        URLClassLoader classLoader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
        server.getPluginLoader().loadPlugin(classLoader);
        for (int tick = 0; tick < 5; tick++) {
            server.getScheduler().tick();
        }
        System.out.println("Skript holds: " + ScriptLoader.getLoadedFiles());
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginLoader getPluginLoader() {
        return pluginLoader;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }
}
