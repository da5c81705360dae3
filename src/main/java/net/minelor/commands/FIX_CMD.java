/*
 * For a player holding fix.*, sets the held item's durability to 0, the undamaged value, and
 * reports it with the Main.pr prefix.
 */
package net.minelor.commands;

import net.minelor.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Repairs the item in the sender's hand.
 */
public class FIX_CMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			// A false result makes the server print the command's usage text instead.
			return false;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("fix.*")) {
			p.sendMessage(Main.noperm);
			return true;
		}
		p.getItemInHand().setDurability((short) 0);
		p.sendMessage(Main.pr + "§aDein Item wurde repariert!");
		return true;
	}

}
