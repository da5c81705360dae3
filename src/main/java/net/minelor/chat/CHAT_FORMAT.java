/*
 * Builds each chat line from the sender's rank permission, with the sender's points, looked up
 * through SQLStats, shown at the front. The permission checks run in a fixed order and the first
 * one the player holds picks the prefix, so a player with both chat.admin and chat.premium appears
 * as Administrator. A player who holds none of the listed permissions keeps the event's existing
 * format.
 */
package net.minelor.chat;

import net.minelor.mysql.SQLStats;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class CHAT_FORMAT implements Listener {
	
	/**
	 * Each rank label ends in a colour code, so the player name appended after it takes that
	 * colour; the labels are public static, so other code can read or replace them.
	 */
	public static String PrefixAdmin = "§4Administrator §8┃ §4";
	public static String PrefixMod = "§cModerator §8┃ §c";
	public static String Prefixyt = "§5Youtuber §8┃ §5";
	public static String PrefixDev = "§bDeveloper §8┃ §b";
	public static String Prefixprem = "§6Premium §8┃ §6";
	public static String Prefixnormal = "§9Spieler §8┃ §9";
	public static String Prefixbuilder = "§aBuilder §8┃ §a";
	
	 @EventHandler
	 public void onChat(AsyncPlayerChatEvent e) {
	  Player player = e.getPlayer();
	  // The message is embedded in the format string, so '%' must be escaped
	  String Msg = e.getMessage().replace("%", "%%");
	 

	  
	  
	  // With 42 points and the message hi, this gives "┃ 42 ┃ Administrator ┃ <name> » hi" plus
	  // colour codes. The whole text becomes the format string, so the doubled '%' from above is
	  // printed as a single '%'.
	  if (player.hasPermission("chat.admin")) {
	    e.setFormat("§8┃ §2" + SQLStats.getPoints(player.getUniqueId().toString()) + " §8┃ " + PrefixAdmin + player.getName()
	    + " §8» §f" + Msg);
	   
	  } else
	  if(player.hasPermission("chat.mod")) {
	    e.setFormat("§8┃ §2" + SQLStats.getPoints(player.getUniqueId().toString()) + " §8┃ " + PrefixMod + player.getName()
	    + " §8» §f" + Msg);
	   
	  } else
	  if(player.hasPermission("chat.yt")) {
	    e.setFormat("§8┃ §2" + SQLStats.getPoints(player.getUniqueId().toString()) + " §8┃ " + Prefixyt + player.getName()
	    + " §8» §f" + Msg);
	   
	  }
	  else
	  if (player.hasPermission("chat.dev")) {
	    e.setFormat("§8┃ §2" + SQLStats.getPoints(player.getUniqueId().toString()) + " §8┃ " + PrefixDev + player.getName()
	    + " §8» §f" + Msg);
	   
	  } else
	  if(player.hasPermission("chat.premium")) {
	    e.setFormat("§8┃ §2" + SQLStats.getPoints(player.getUniqueId().toString()) + " §8┃ " + Prefixprem + player.getName()
	    + " §8» §f" + Msg);
	   
	  }  else
	  if(player.hasPermission("chat.builder")) {
	    e.setFormat("§8┃ §2" + SQLStats.getPoints(player.getUniqueId().toString()) + " §8┃ " + Prefixbuilder + player.getName()
	    + " §8» §f" + Msg);
	   
	  }  else
	  if(player.hasPermission("chat.normal")) {
	    e.setFormat("§8┃ §2" + SQLStats.getPoints(player.getUniqueId().toString()) + " §8┃ " + Prefixnormal + player.getName()
	    + " §8» §f" + Msg);
	   
	  }
	 }
}
