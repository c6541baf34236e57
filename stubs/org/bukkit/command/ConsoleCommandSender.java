// Stand-in for the Bukkit API's ConsoleCommandSender (the game server is a host program): the server's console.
package org.bukkit.command;

public class ConsoleCommandSender {

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
