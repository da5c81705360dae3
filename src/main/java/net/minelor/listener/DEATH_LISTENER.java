/*
 * Suppresses the death message and the dropped items on every player death, and when another
 * player made the kill, tells both of them who killed whom and how their points, kills and deaths
 * change.
 */
package net.minelor.listener;

import net.minelor.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DEATH_LISTENER implements Listener{
  
  @EventHandler
  public void onDeath(PlayerDeathEvent e){
    // Setting the message to null keeps the server from broadcasting any death line.
    e.setDeathMessage(null);
    e.getDrops().clear();
	Player p = e.getEntity().getPlayer();
	Player k = e.getEntity().getKiller();
	// Deaths without a player killer get no kill messages
	if (k == null) {
		return;
	}
  p.sendMessage(Main.pr + "§3Du wurdest vom Spieler §e" + k.getName() + " §3getötet!");
  p.sendMessage(Main.pr + "§a+ 0 Punkte §8\u2503 §c+ 1 Death");
  k.sendMessage(Main.pr + "§3Du hast den Spieler §e" + p.getName() + " §3getötet!");
  k.sendMessage(Main.pr + "§a+ 5 Punkte §8\u2503  §c+ 1 Kill");
  }

}
