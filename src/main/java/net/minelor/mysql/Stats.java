/*
 * Keeps per-player totals in the Stats table through SQLStats, keyed by the UUID string. On join
 * an existing row with 0 points is raised to 1 and createPlayer is called; on death the victim
 * gets one death and, for a player kill, the killer gets one kill and five points. onCommand reads
 * kills and deaths back and sends the player their rank, points, kills, deaths and kill/death
 * ratio.
 */
package net.minelor.mysql;

import net.minelor.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Stats implements Listener, CommandExecutor{

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		// This check runs before createPlayer, so a player joining for the first time has no row
		// yet and is left out of it.
		if (SQLStats.playerExists(p.getUniqueId().toString()) && SQLStats.getPoints(p.getUniqueId().toString()) == 0) {
			SQLStats.setPoints(p.getUniqueId().toString(), 1);
		}
		String uuid = p.getUniqueId().toString();
		SQLStats.createPlayer(uuid);	
	}
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		// instanceof is false for a null killer, so deaths to the environment count only the
		// death.
		if (p.getKiller() instanceof Player) {
			SQLStats.addDeaths(p.getUniqueId().toString(), 1);
			SQLStats.addKills(p.getKiller().getUniqueId().toString(), 1);
			SQLStats.addPoints(p.getKiller().getUniqueId().toString(), 5);
		} else {
			SQLStats.addDeaths(p.getUniqueId().toString(), 1);
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
		Player p  = (Player) sender;
		// The stats text is sent only when the command's name equals this string, ignoring case.
		if (cmd.getName().equalsIgnoreCase("daffsterdsgdegede")) {
		
				int deaths = SQLStats.getDeaths(p.getUniqueId().toString());
				int kills = SQLStats.getKills(p.getUniqueId().toString());
				
				// With 0 deaths, floating division gives Infinity or NaN instead of throwing; the replace
				// calls below show both as 0.
				double KD = (double) kills / deaths;
				
				// Round to two decimal places
				KD *= 100;
				// Example: 7 kills over 3 deaths gives 2.333…, times 100 is 233.33, rounded to
				// 233, divided back gives 2.33.
				KD = Math.round(KD);
				KD /= 100;
				
				 String kd = Double.toString(KD);
				
				// Any argument at all makes the command send nothing.
				if (args.length == 0) {
					p.sendMessage(Main.pr + " §3Stats von §e" + p.getName());
					p.sendMessage(Main.pr + " §3Rang §8» §e" + MySQL.getRank(p));
					p.sendMessage(Main.pr + " §3Points §8» §e" + SQLStats.getPoints(p.getUniqueId().toString()));
					p.sendMessage(Main.pr + " §3Kills §8» §e" + SQLStats.getKills(p.getUniqueId().toString()));
					p.sendMessage(Main.pr + " §3Deaths §8» §e" + SQLStats.getDeaths(p.getUniqueId().toString()));
					p.sendMessage(Main.pr + " §3KD/r §8» §e" + kd.replace("Infinity", "0").replace("NaN", "0"));
				}
			}
		} else {
			// Non-player senders such as the console get only this error line.
			sender.sendMessage("FEHLER!");
		}
		// Returning false on every path makes Bukkit also send the command's usage text from
		// plugin.yml.
		return false;
	}
 		
	
}
