// Stand-in for the server's static access point.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	/** The player of that name, else the first whose name starts with it, ignoring case; null when none. */
	public static Player getPlayer(String name) {
		Player exact = getPlayerExact(name);
		if (exact != null) {
			return exact;
		}
		// Takes the first prefix match; Bukkit picks the shortest matching name.
		for (Player player : server.players.values()) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}

	/** The player of exactly that name, ignoring case; null when none. */
	public static Player getPlayerExact(String name) {
		for (Player player : server.players.values()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/** The loaded world of that name; null for any other name or none. */
	public static World getWorld(String name) {
		return server.world.getName().equals(name) ? server.world : null;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(title, size);
	}
}
