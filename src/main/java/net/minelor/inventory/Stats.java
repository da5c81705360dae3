/*
 * Opens read-only stats views titled §cStats, which StatsGui matches in order to block clicks.
 * inv1 shows one chest in the middle slot with the player's rank, kills, deaths, K/D and points.
 * inv2 puts the sender's chest in slot 2 and the other player's in slot 6 for comparison. Every
 * value comes from a fresh SQLStats or MySQL lookup, so kills and deaths are fetched twice per
 * player: once for the ratio and once for the lore.
 */
package net.minelor.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minelor.mysql.MySQL;
import net.minelor.mysql.SQLStats;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Stats {
	
	public static void inv1(final Player p) {
		final Inventory inv = Bukkit.createInventory(null, 9, "§cStats");
		final int deaths = SQLStats.getDeaths(p.getUniqueId().toString());
		final int kills = SQLStats.getKills(p.getUniqueId().toString());
		// K/D is kills divided by deaths, or 0 when deaths is 0. It is then rounded to two
		// decimals by scaling by 100, rounding and scaling back: 7 kills and 3 deaths give 2.333…,
		// then 233.33, then 233, and finally 2.33.
		double KD = deaths == 0 ? 0 : (double) kills / deaths;
		KD *= 100.0;
		KD = Math.round(KD);
		KD /= 100.0;
		// Double.toString keeps a decimal point for whole numbers, so a ratio of 2 shows as 2.0
		// and the zero-deaths case as 0.0.
		final String kd = Double.toString(KD);
		final ItemStack Stats1 = new ItemStack(Material.CHEST);
		final ItemMeta Statsm = Stats1.getItemMeta();
		Statsm.setDisplayName("§6Deine Stats");
		final List<String> sj = new ArrayList<String>();
		sj.add("§3Rang §8\u232a\u232a §e" + MySQL.getRank(p));
		sj.add("§3Kills §8\u232a\u232a §e" + SQLStats.getKills(p.getUniqueId().toString()));
		sj.add("§3Deaths §8\u232a\u232a §e" + SQLStats.getDeaths(p.getUniqueId().toString()));
		sj.add("§3K/D §8\u232a\u232a §e" + kd.replace("Infinity", "0").replace("NaN", "0"));
		sj.add("§3Punkte §8\u232a\u232a §e" + SQLStats.getPoints(p.getUniqueId().toString()));
		Statsm.setLore(sj);
		Stats1.setItemMeta(Statsm);
		inv.setItem(4, Stats1);
		p.openInventory(inv);
	}
	
	
	public static void inv2(final Player p,final  Player p2) {
		final Inventory inv = Bukkit.createInventory(null, 9, "§cStats");
		final int deaths = SQLStats.getDeaths(p.getUniqueId().toString());
		final int kills = SQLStats.getKills(p.getUniqueId().toString());
		double KD = deaths == 0 ? 0 : (double) kills / deaths;
		KD *= 100.0;
		KD = Math.round(KD);
		KD /= 100.0;
		final String kd = Double.toString(KD);
		final ItemStack Stats1 = new ItemStack(Material.CHEST);
		final ItemMeta Statsm = Stats1.getItemMeta();
		// Here, as in inv1, the sender's item keeps the label Deine Stats, while the second item
		// is labelled with the other player's name.
		Statsm.setDisplayName("§6Deine Stats");
		final List<String> sj = new ArrayList<String>();
		sj.add("§3Rang §8\u232a\u232a §e" + MySQL.getRank(p));
		sj.add("§3Kills §8\u232a\u232a §e" + SQLStats.getKills(p.getUniqueId().toString()));
		sj.add("§3Deaths §8\u232a\u232a §e" + SQLStats.getDeaths(p.getUniqueId().toString()));
		sj.add("§3K/D §8\u232a\u232a §e" + kd.replace("Infinity", "0").replace("NaN", "0"));
		sj.add("§3Punkte §8\u232a\u232a §e" + SQLStats.getPoints(p.getUniqueId().toString()));
		Statsm.setLore(sj);
		Stats1.setItemMeta(Statsm);
		final int deaths2 = SQLStats.getDeaths(p2.getUniqueId().toString());
		final int kills2 = SQLStats.getKills(p2.getUniqueId().toString());
		double KD2 = deaths2 == 0 ? 0 : (double) kills2 / deaths2;
		// Same two-decimal rounding as for the sender, done in one expression.
		KD2 = Math.round(KD2 * 100.0) / 100.0;
		final String kd2 = Double.toString(KD2);
		final ItemStack Stats2 = new ItemStack(Material.CHEST);
		final ItemMeta Statsm2 = Stats2.getItemMeta();
		Statsm2.setDisplayName("§6Stats von §e" + p2.getName());
		final List<String> sj2 = new ArrayList<String>();
		sj2.add("§3Rang §8\u232a\u232a §e" + MySQL.getRank(p2));
		sj2.add("§3Kills §8\u232a\u232a §e" + SQLStats.getKills(p2.getUniqueId().toString()));
		sj2.add("§3Deaths §8\u232a\u232a §e" + SQLStats.getDeaths(p2.getUniqueId().toString()));
		sj2.add("§3K/D §8\u232a\u232a §e" + kd2.replace("Infinity", "0").replace("NaN", "0"));
		sj2.add("§3Punkte §8\u232a\u232a §e" + SQLStats.getPoints(p2.getUniqueId().toString()));
		Statsm2.setLore(sj2);
		Stats2.setItemMeta(Statsm2);
		inv.setItem(2, Stats1);
		inv.setItem(6, Stats2);
		p.openInventory(inv);
	}

}
