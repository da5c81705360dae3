// Stand-in for a respawn: the player respawns where it ends.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {
	private Location respawnLocation;

	public PlayerRespawnEvent(Player player, Location respawnLocation) {
		super(player);
		this.respawnLocation = respawnLocation;
	}

	public Location getRespawnLocation() {
		return respawnLocation;
	}

	/** A location without a world is refused with an IllegalArgumentException. */
	public void setRespawnLocation(Location location) {
		// A null location gives NullPointerException, unlike Bukkit's IllegalArgumentException.
		if (location.getWorld() == null) {
			throw new IllegalArgumentException("Respawn world is null");
		}
		respawnLocation = location;
	}
}
