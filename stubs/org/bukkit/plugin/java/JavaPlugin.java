// Bukkit stand-in: a plugin that is its own config, a Map.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Server server;
	public File dataFolder;
	private final Command command = new Command();
	private Map<String, Object> config;

	public abstract void onEnable();

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Ignores the name and returns one shared Command, unlike Bukkit, which gives null for an
	 * undeclared command.
	 */
	public Command getCommand(String name) {
		return command;
	}

	public JavaPlugin getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return this;
	}

	public JavaPlugin options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			load(null).forEach(getConfig().config::putIfAbsent);
		}
	}

	private Object get(String path) {
		Object value = config;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path) {
		// Casts, so a non-string value throws, unlike Bukkit, which returns its toString().
		return (String) get(path);
	}

	public void reloadConfig() {
		File file = new File(dataFolder, "config.yml");
		config = file.exists() ? load(file) : new HashMap<>();
	}

	private Map<String, Object> load(File file) {
		try (InputStream in = file == null ? getClass().getResourceAsStream("/config.yml") : new FileInputStream(file)) {
			return new Yaml().load(in);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try (FileWriter writer = new FileWriter(new File(dataFolder, "config.yml"))) {
			new Yaml().dump(config, writer);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void saveDefaultConfig() {
		if (!new File(dataFolder, "config.yml").exists()) {
			copyDefaults(true);
			saveConfig();
		}
	}
}
