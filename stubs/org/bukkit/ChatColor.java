// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char altChar, String text) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altChar, text);
	}
}
