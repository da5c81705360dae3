// Stand-in for the server's player class: a player with its server-side handle.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Collection;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name, Collection<String> permissions, Location location) {
		super(name, permissions, location);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
