/*
 * Runs the NoSleep plugin against Bukkit classes with no running server. JUnit builds a fresh
 * plugin and player for each test, and both share one Server and an empty temp data folder. Each
 * test calls the plugin's handlers or command executor directly, then checks the events and the
 * messages left behind.
 */
package com.bravetor.nosleep;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.junit.Before;
import org.junit.Test;

public class NoSleepTest {
	NoSleep plugin = new NoSleep();
	Player player = new Player();

	@Before
	public void start() throws Exception {
		// One shared Server lets the respawn test read the expected spawn from player.server.
		plugin.server = player.server = new Server();
		// The folder is empty, so no config.yml exists when onEnable runs.
		plugin.dataFolder = Files.createTempDirectory("nosleep").toFile();
		plugin.onEnable();
	}

	boolean sleep() {
		PlayerBedEnterEvent e = new PlayerBedEnterEvent(player);
		plugin.onSleep(e);
		return e.cancelled;
	}

	@Test
	public void bedIsRefusedButToOps() {
		assertTrue(sleep());
		assertEquals("\u00a7cNo sleeping.", player.messages.get(0));
		player.op = true;
		assertFalse(sleep());
	}

	@Test
	public void bedRespawnGoesToMainWorldSpawn() {
		PlayerRespawnEvent e = new PlayerRespawnEvent(player, true);
		plugin.onPlayerRespawn(e);
		assertSame(player.server.getSpawnLocation(), e.location);
	}

	@Test
	public void reloadNeedsAdminAndTakesEffect() throws Exception {
		CommandSender console = new CommandSender();
		// A non-op sender holds no permissions here, so the reload is refused.
		assertFalse(plugin.getCommand("nosleeping").execute(console, "nosleeping", "reload"));
		// An empty YAML map replaces the config, and after the reload the bed is still refused but
		// with no message.
		Files.writeString(plugin.dataFolder.toPath().resolve("config.yml"), "{}");
		console.op = true;
		assertTrue(plugin.getCommand("nosleeping").execute(console, "nosleeping", "reload"));
		assertTrue(console.messages.get(0).endsWith("Config files reloaded!"));
		assertTrue(sleep());
		assertTrue(player.messages.isEmpty());
	}

	@Test
	public void hexTagsBecomeSectionCodes() {
		// "<#0a1b2c>" becomes §x followed by each of its six hex digits with a § in front, and the
		// trailing "!" is kept.
		assertEquals("\u00a7x\u00a70\u00a7a\u00a71\u00a7b\u00a72\u00a7c!", plugin.translateHexColorCodes("<", ">", "<#0a1b2c>!"));
	}
}
