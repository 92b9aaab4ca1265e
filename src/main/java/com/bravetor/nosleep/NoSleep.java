/*
 * A Bukkit plugin that stops players from entering beds and can move bed respawns to the first
 * world's spawn. onEnable registers this class as the event listener, hands the nosleeping command
 * to Commands and writes the default config. Both handlers read the config on every event, so a
 * reload takes effect at once.
 */
package com.bravetor.nosleep;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NoSleep extends JavaPlugin implements Listener {
	/**
	 * Section sign that Minecraft uses to prefix formatting codes.
	 */
	public final static char COLOR_CHAR = '\u00A7';

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		getCommand("nosleeping").setExecutor(new Commands(this));
		saveDefaultConfig();
		configMain();
	}

	/**
	 * Copies the bundled defaults and saves them only when config.yml is missing from the data
	 * folder.
	 */
	public void configMain() {
		File target = new File(getDataFolder(), "config.yml");
		if (!target.exists()) {
			getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}

	/**
	 * Turns each startTag#RRGGBB endTag into Minecraft's hex form, a section sign and x followed
	 * by a section sign before each digit; with tags "&" and "", "&#ff8800" becomes
	 * §x§f§f§8§8§0§0. The tags are placed in the regex unquoted, so regex metacharacters in them
	 * act as pattern syntax.
	 */
	public String translateHexColorCodes(String startTag, String endTag, String message) {
		final Pattern hexPattern = Pattern.compile(startTag + "#([A-Fa-f0-9]{6})" + endTag);
		final Matcher matcher = hexPattern.matcher(message);
		final StringBuffer buffer = new StringBuffer(message.length() + 4 * 8);
		while (matcher.find()) {
			final String group = matcher.group(1);
			// The replacement holds only section signs, x and hex digits, so no $ or backslash can
			// trigger group references.
			matcher.appendReplacement(buffer,
					COLOR_CHAR + "x" + COLOR_CHAR + group.charAt(0) + COLOR_CHAR + group.charAt(1) + COLOR_CHAR
							+ group.charAt(2) + COLOR_CHAR + group.charAt(3) + COLOR_CHAR + group.charAt(4) + COLOR_CHAR
							+ group.charAt(5));

		}
		return matcher.appendTail(buffer).toString();
	}

	@EventHandler
	public void onSleep(PlayerBedEnterEvent e) {
		Player player = e.getPlayer();

		// Players with the bypass permission or op may sleep
		if (player.hasPermission("nosleep.bypass") || player.isOp()) {
			return;
		}
		// The message is optional, but the bed entry is cancelled either way.
		if (getConfig().getBoolean("Denied-Message.Enabled")) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					getConfig().getString("Denied-Message.Message")));
		}
		e.setCancelled(true);

	}

	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e) {
		Player player = e.getPlayer();
		if (getConfig().getBoolean("Disable-Bed-Respawning.Enabled")) {

			// Only bed respawns are redirected; other respawns keep their location.
			if (e.isBedSpawn()) {
				if (getConfig().getBoolean("Disable-Bed-Respawning.Show-Messages.Enabled")) {

					// Bed respawns go to the spawn of the main world. The message flag
					// only decides whether a message is sent.
					e.setRespawnLocation(player.getServer().getWorlds().get(0).getSpawnLocation());
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							getConfig().getString("Disable-Bed-Respawning.Show-Messages.Message")));
				} else {
					e.setRespawnLocation(player.getServer().getWorlds().get(0).getSpawnLocation());
				}

			}
		}

	}
}
