/*
 * Handles /spectate for players with spectate.*: given one name, it teleports the sender to that
 * online player and then runs the command v as the sender.
 */
package net.minelor.commands;

import net.minelor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SPEC_CMD implements CommandExecutor {
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		if (p instanceof Player) {
			if(p.hasPermission("spectate.*")) {
				// With no arguments the usage line is printed and the method then falls through to
				// return false, as it also does for two or more arguments or a missing permission.
				if(args.length == 0) {
					p.sendMessage(Main.pr + "§e/spectate <Spieler>");
				}
				if(args.length == 1) {
					String arg = args[0];
						// getPlayerExact needs the full name, ignoring case, so a partial name is
						// reported as offline.
						if(Bukkit.getPlayerExact(arg) == null) {
							p.sendMessage(Main.pr + "§cDer Spieler ist nicht Online!");
							return false;
						}
						    Player target = Bukkit.getPlayerExact(arg);
						    p.teleport(target.getLocation());
						    p.sendMessage(Main.pr + "§3Du Spectatest nun§e " + target.getDisplayName() + "§3.");
						    p.performCommand("v");
						    return true;
					
				}
			}
		}
		return false;
	}

}
