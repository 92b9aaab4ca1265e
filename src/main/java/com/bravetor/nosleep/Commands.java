/*
 * Handles the plugin's command: a first argument of "reload" from a sender holding nosleep.admin
 * reloads the config and sends a confirmation, with players and the console treated alike; any
 * other call returns false.
 */
package com.bravetor.nosleep;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
	public NoSleep plugin;

	public Commands(NoSleep plugin) {
		this.plugin = plugin;

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			// The length check runs first, so an empty args array is never indexed.
			if (args.length > 0 && args[0].equalsIgnoreCase("reload") && sender.hasPermission("nosleep.admin")) {
				plugin.reloadConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&8[&fNoSleeping&8] &7> &eConfig files reloaded!"));
				return true;
			}
		} else {
			if (args.length > 0 && args[0].equalsIgnoreCase("reload") && sender.hasPermission("nosleep.admin")) {
				plugin.reloadConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&8[&fNoSleeping&8] &7> &eConfig files reloaded!"));
				return true;
			}
		}

		// Returning false makes Bukkit reply with the command's usage text.
		return false;
	}

}
