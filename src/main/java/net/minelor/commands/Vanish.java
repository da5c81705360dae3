/*
 * Toggles the sender in the shared static vanished list, then hides or shows them for each other
 * online player; unspec reads the same list to end a vanish.
 */
package net.minelor.commands;

import java.util.ArrayList;

import net.minelor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Hides the sender from every other online player, or shows a hidden sender again.
 */
public class Vanish implements CommandExecutor {
	
	public static ArrayList<Player> vanished = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("vanish.*")) {
			p.sendMessage(Main.noperm);
			return true;
		}
		// remove returns true only when p was listed, so one call both tests and clears the state;
		// an unlisted player is added instead.
		boolean hidden = vanished.remove(p);
		if (!hidden) {
			vanished.add(p);
		}
		// The sender is skipped in both branches.
		for (Player all : Bukkit.getOnlinePlayers()) {
			if (all != p && hidden) {
				all.showPlayer(p);
			} else if (all != p) {
				all.hidePlayer(p);
			}
		}
		p.sendMessage(Main.pr + (hidden ? "§3Du bist nun wieder §asichtbar§3!" : "§3Du bist nun §cunsichtbar§3!"));
		return true;
	}

}
