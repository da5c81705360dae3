package net.minelor.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Gives the standard game kit by writing to fixed slots.
 */
public class InGame {
	
	public static void playinv(Player p) {
		
	    ItemStack Pfeile = new ItemStack(Material.ARROW);
	    Pfeile.setAmount(5);
		ItemMeta NickMeta = Pfeile.getItemMeta();
		NickMeta.setDisplayName("§6Pfeile");
		Pfeile.setItemMeta(NickMeta);
		
			
		ItemStack Fire = new ItemStack(Material.FLINT_AND_STEEL); 
		ItemMeta hidMeta = Fire.getItemMeta(); 
		// Sets the durability damage, leaving the lighter with few uses remaining.
		Fire.setDurability(((short) 63));
		hidMeta.setDisplayName("§6Feuerzeug"); 
		Fire.setItemMeta(hidMeta);
		
		ItemStack Sword = new ItemStack(Material.IRON_SWORD);
		ItemMeta NickMeta1 = Sword.getItemMeta();
		NickMeta1.setDisplayName("§6Schwert");
		Sword.setItemMeta(NickMeta1);	
			
		ItemStack Bow = new ItemStack(Material.BOW); 
		ItemMeta hidMeta1 = Bow.getItemMeta(); 
		hidMeta1.setDisplayName("§6Bow"); 
		Bow.setItemMeta(hidMeta1);
		
		ItemStack ROAD = new ItemStack(Material.FISHING_ROD); 
		ItemMeta hidMeta11 = ROAD.getItemMeta(); 
		hidMeta11.setDisplayName("§6Angel"); 
		ROAD.setItemMeta(hidMeta11);
		
		// Despite the variable name, this is the boots item.
		ItemStack CHESTPLATE = new ItemStack(Material.IRON_BOOTS); 
		ItemMeta hidMeta111 = CHESTPLATE.getItemMeta(); 
		hidMeta111.setDisplayName("§cSchuhe"); 
		CHESTPLATE.setItemMeta(hidMeta111);
		
		ItemStack IRON = new ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta Panzer = IRON.getItemMeta();
		Panzer.setDisplayName("§cPanzer");
		IRON.setItemMeta(Panzer);
		
		
	    ItemStack LEGGINS = new ItemStack(Material.IRON_LEGGINGS); 
	    ItemMeta Hose = LEGGINS.getItemMeta(); 
	    Hose.setDisplayName("§4Hose"); 
	    LEGGINS.setItemMeta(Hose);
	    
	    ItemStack Helm = new ItemStack(Material.IRON_HELMET); 
	    ItemMeta H = Helm.getItemMeta(); 
	    H.setDisplayName("§4Helm"); 
	    Helm.setItemMeta(H);
	    
	    // Slots 0 to 8 are the hotbar; 36 to 39 are armour: 36 boots, 37 leggings, 38 chestplate,
	    // 39 helmet. Putting an item in the wrong armour slot leaves it unworn.
	    p.getInventory().setItem(7, Pfeile);
		p.getInventory().setItem(8, Fire);
		p.getInventory().setItem(2, Bow);
		p.getInventory().setItem(1, ROAD);
		p.getInventory().setItem(0, Sword);
		p.getInventory().setItem(38, IRON);
		p.getInventory().setItem(36, CHESTPLATE);
		p.getInventory().setItem(37, LEGGINS);
		p.getInventory().setItem(39, Helm);	
		
	
	}
}
