/*
 * Opens a nine-slot menu titled §cSetup for one player, with a single chest item named SetSpawn in
 * the middle slot and a lore line telling the player to left-click it to set the spawn.
 */
package net.minelor.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Setup {
	
	public static void setupinv(Player p) {
		// A null holder means the inventory belongs to no block or entity.
		final Inventory inv = Bukkit.createInventory(null, 9, "§cSetup");
		ItemStack SetSpawn = new ItemStack(Material.CHEST);
		ItemMeta SetSpawnMeta = SetSpawn.getItemMeta();
		SetSpawnMeta.setDisplayName("§aSetSpawn");
		List<String> sj = new ArrayList<String>();
		sj.add("§3Mache Links klick um den Spawn zu setzen !");
		SetSpawnMeta.setLore(sj);
		SetSpawn.setItemMeta(SetSpawnMeta);
		
		inv.setItem(4, SetSpawn);
		p.openInventory(inv);
	
	}

}
