// Bukkit stand-in: the console or a player; ops hold all permissions.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;

public class CommandSender {
	public final List<String> messages = new ArrayList<>();
	public Server server;
	public boolean op;

	public void sendMessage(String message) {
		messages.add(message);
	}

	public Server getServer() {
		return server;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return op;
	}
}
