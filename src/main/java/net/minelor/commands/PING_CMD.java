/*
 * Handles /ping by reading the player's latency from the server's internal player handle and
 * sending it back in milliseconds.
 */
package net.minelor.commands;

import net.minelor.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PING_CMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String arg, String[] args) {
		// Returns true for /ping with no arguments even when a non-player sent it, and that sender
		// gets no reply; any arguments return false.
		if (cmd.getName().equalsIgnoreCase("ping") && args.length == 0) {
			if (sender instanceof Player) {
				sender.sendMessage(Main.pr + "Du hast einen Ping von §c" + getPing(sender) + "§7ms");
			}
		return true;
	}
		return false;
	
	}

	public int getPing(CommandSender sender) {
		return ((CraftPlayer) sender).getHandle().ping;
	
	}

}
