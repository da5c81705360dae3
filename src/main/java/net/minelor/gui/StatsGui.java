/*
 * Serves /stats and guards the inventories that Stats opens under the title §cStats. One argument
 * opens the sender's own stats, two arguments compare the sender with the online player named by
 * the second argument, more than two print help, and none does nothing. onCommand returns false on
 * every path.
 */
package net.minelor.gui;

import net.minelor.inventory.Stats;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

public class StatsGui implements Listener, CommandExecutor {

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		if(sender instanceof Player && cmd.getName().equalsIgnoreCase("stats")) {
			if(sender instanceof Player) {
				if(args.length == 1) {
					final Player p = ((Player)sender).getPlayer();
					Stats.inv1(p);
				} else {
					if (args.length == 2) {
						final Player p = ((Player)sender).getPlayer();
						final Player p2 = Bukkit.getPlayer(args[1]);
						if (p2 == null) {
							p.sendMessage("§6Stats §8- §cDer Spieler ist nicht Online!");
							return false;
						}
						Stats.inv2(p, p2);
					} else if(args.length > 2) {
						final Player p = ((Player)sender).getPlayer();
						p.sendMessage("§6Stats §8- §3Mache §e/Stats <name> §3um deine eigenden §3Stats zu sehen !");
						p.sendMessage("§6Stats §8- §3Mache §e/Stats <Other> §3um deine Stats mit einen anderen zu vergleichen!");
					}
				}
			}
		}
		return false;
	}
	@EventHandler
	public void onDrop(final PlayerDropItemEvent e) {
		final Player p = e.getPlayer();
		// The else branches here and in onClick set cancelled to false, which undoes a
		// cancellation made by a handler that ran earlier.
		if(p.getInventory().getName().equalsIgnoreCase("§cStats")) {
			e.setCancelled(true);
		} else {
			e.setCancelled(false);
		}
	}
	@EventHandler
	public void onMove(final InventoryMoveItemEvent e) {
		// Every item move between inventories, such as a hopper transfer, is cancelled whatever
		// the inventory title.
		e.setCancelled(true);
	}
	@EventHandler
	public void onClick(final InventoryClickEvent e) {
		// Matches the title set in Stats, so items in the stats view cannot be taken or moved by
		// clicking.
		if(e.getInventory().getName().equalsIgnoreCase("§cStats")) {
			e.setCancelled(true);
		} else {
			e.setCancelled(false);
		}
	}
}
