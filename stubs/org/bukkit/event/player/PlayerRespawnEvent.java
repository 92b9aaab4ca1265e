// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerRespawnEvent {
	private final Player player;
	private final boolean bedSpawn;
	public Object location;

	public PlayerRespawnEvent(Player player, boolean bedSpawn) {
		this.player = player;
		this.bedSpawn = bedSpawn;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isBedSpawn() {
		return bedSpawn;
	}

	/**
	 * Accepts null, unlike Bukkit, which rejects a null location.
	 */
	public void setRespawnLocation(Object location) {
		this.location = location;
	}
}
