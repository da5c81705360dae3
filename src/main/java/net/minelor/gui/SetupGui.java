/*
 * Entry to the setup menu: non-players get false and the usage text, players without setup.* get
 * Main.noperm, and the rest are passed to Setup.setupinv.
 */
package net.minelor.gui;

import net.minelor.inventory.Setup;
import net.minelor.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens the setup menu; CLICK_LISTENER handles the clicks in it.
 */
public class SetupGui implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("setup.*")) {
			p.sendMessage(Main.noperm);
			return true;
		}
		Setup.setupinv(p);
		return true;
	}

}
