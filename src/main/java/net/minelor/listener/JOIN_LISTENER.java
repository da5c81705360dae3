/*
 * On each join, replaces the default join message with a prefixed one and clears the inventory
 * before InGame.playinv gives the kit. It teleports only when getSpawn finds a spawn in a loaded
 * world.
 */
package net.minelor.listener;

import net.minelor.commands.SETSPAWN_CMD;
import net.minelor.inventory.InGame;
import net.minelor.main.Main;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JOIN_LISTENER implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage(Main.pr + "§e" + p.getName() + " §3hat das Spiel betreten!");
		p.getInventory().clear();
		InGame.playinv(p);
		Location spawn = SETSPAWN_CMD.getSpawn();
		if (spawn != null) {
			p.teleport(spawn);
		}
	}

}
