// Bukkit stand-in: the server and its world; main runs the plugin.
package org.bukkit;

import java.io.File;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import com.bravetor.nosleep.NoSleep;

public class Server {
	private final Object spawnLocation = new Object();

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Registers nothing, unlike Bukkit, so events reach the plugin only through direct calls.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public List<Server> getWorlds() {
		return List.of(this);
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
