/*
 * Replaces the server's quit broadcast with one carrying Main.pr and the player's name in yellow.
 */
package net.minelor.listener;

import net.minelor.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QUIT_LISTENER implements Listener {
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(Main.pr + "§e" + e.getPlayer().getName() + " §3hat das Spiel verlassen!");
	}

}
