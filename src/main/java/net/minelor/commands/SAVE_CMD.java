/*
 * Handles /save by storing the player's current inventory contents in a shared static map keyed by
 * player name; a second /save under the same name replaces the earlier entry.
 */
package net.minelor.commands;

import java.util.HashMap;

import net.minelor.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SAVE_CMD implements CommandExecutor {
	
	public static HashMap<String, ItemStack[]> save = new HashMap<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			// Console and other non-player senders only get the message prefix.
			sender.sendMessage(Main.pr);
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("save")) {
			save.put(p.getName(), p.getInventory().getContents());
			p.sendMessage(Main.pr + "§aDein Inventar wurde gespeichert!");
		}
		return true;
	}

}
