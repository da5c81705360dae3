/*
 * Equips a player with a fixed kit. The first three hotbar slots get a named iron sword, fishing
 * rod and bow, the last two get five arrows and a flint and steel, and the armour slots get a full
 * named iron set. Only those nine slots are overwritten; the rest of the inventory stays as it
 * was.
 */
package net.minelor.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InGame {
	
	public static void playinv(Player p) {
		
	    ItemStack Pfeile = new ItemStack(Material.ARROW);
	    Pfeile.setAmount(5);
		// getItemMeta hands out a copy, so each item's name takes effect only once the meta is
		// written back with setItemMeta.
		ItemMeta PfeileMeta = Pfeile.getItemMeta();
		PfeileMeta.setDisplayName("§6Pfeile");
		Pfeile.setItemMeta(PfeileMeta);
		
			
		ItemStack Fire = new ItemStack(Material.FLINT_AND_STEEL); 
		ItemMeta FireMeta = Fire.getItemMeta(); 
		// setDurability sets the item's damage value, so this flint and steel starts out already
		// worn rather than new.
		Fire.setDurability((short) 63);
		FireMeta.setDisplayName("§6Feuerzeug"); 
		Fire.setItemMeta(FireMeta);
		
		ItemStack Sword = new ItemStack(Material.IRON_SWORD);
		ItemMeta SwordMeta = Sword.getItemMeta();
		SwordMeta.setDisplayName("§6Schwert");
		Sword.setItemMeta(SwordMeta);	
			
		ItemStack Bow = new ItemStack(Material.BOW); 
		ItemMeta BowMeta = Bow.getItemMeta(); 
		BowMeta.setDisplayName("§6Bow"); 
		Bow.setItemMeta(BowMeta);
		
		ItemStack ROD = new ItemStack(Material.FISHING_ROD); 
		ItemMeta RodMeta = ROD.getItemMeta(); 
		RodMeta.setDisplayName("§6Angel"); 
		ROD.setItemMeta(RodMeta);
		
		ItemStack BOOTS = new ItemStack(Material.IRON_BOOTS); 
		ItemMeta BootsMeta = BOOTS.getItemMeta(); 
		BootsMeta.setDisplayName("§cSchuhe"); 
		BOOTS.setItemMeta(BootsMeta);
		
		ItemStack CHESTPLATE = new ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta ChestplateMeta = CHESTPLATE.getItemMeta();
		ChestplateMeta.setDisplayName("§cPanzer");
		CHESTPLATE.setItemMeta(ChestplateMeta);
		
		
	    ItemStack LEGGINGS = new ItemStack(Material.IRON_LEGGINGS); 
	    ItemMeta LeggingsMeta = LEGGINGS.getItemMeta(); 
	    LeggingsMeta.setDisplayName("§4Hose"); 
	    LEGGINGS.setItemMeta(LeggingsMeta);
	    
	    ItemStack Helm = new ItemStack(Material.IRON_HELMET); 
	    ItemMeta HelmMeta = Helm.getItemMeta(); 
	    HelmMeta.setDisplayName("§4Helm"); 
	    Helm.setItemMeta(HelmMeta);
	    
	    p.getInventory().setItem(7, Pfeile);
		p.getInventory().setItem(8, Fire);
		p.getInventory().setItem(2, Bow);
		p.getInventory().setItem(1, ROD);
		p.getInventory().setItem(0, Sword);
		// Slots 36 to 39 are the armour slots in PlayerInventory numbering: 36 boots, 37 leggings,
		// 38 chestplate, 39 helmet.
		p.getInventory().setItem(38, CHESTPLATE);
		p.getInventory().setItem(36, BOOTS);
		p.getInventory().setItem(37, LEGGINGS);
		p.getInventory().setItem(39, Helm);	
		
	
	}
}
