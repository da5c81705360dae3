package net.minelor.commands;

import net.minelor.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Ends what SPEC_CMD began: a player hidden through "/v" is shown again and sent to the spawn.
 */
public class unspec implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("spectate.*")) {
			p.sendMessage(Main.noperm);
			return true;
		}
		// Toggles through /v only while hidden, since running it otherwise would hide the player.
		if (Vanish.vanished.contains(p)) {
			p.performCommand("v");
		}
		// With no spawn stored the player stays put, but the message still says spectating ended.
		Location spawn = SETSPAWN_CMD.getSpawn();
		if (spawn != null) {
			p.teleport(spawn);
		}
		p.sendMessage(Main.pr + "§3Du Spectatest nun nicht mehr.");
		return true;
	}

}
