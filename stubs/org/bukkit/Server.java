// Bukkit stand-in: the server and its world; main runs the plugin.
package org.bukkit;

import java.io.File;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import com.bravetor.nosleep.NoSleep;

public class Server {
	private final Object spawnLocation = new Object();

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public Server getWorld(String name) {
		return name.equals("world") ? this : null;
	}

	public Object getSpawnLocation() {
		return spawnLocation;
	}

	public static void main(String[] args) {
		NoSleep plugin = new NoSleep();
		plugin.server = new Server();
		plugin.dataFolder = new File("plugins/NoSleeping");
		plugin.onEnable();
		CommandSender console = new CommandSender();
		console.op = true;
		System.out.println(plugin.getCommand("nosleeping").execute(console, "nosleeping", args) + " " + console.messages);
	}
}
