/*
 * Matches the menu by title, ignoring case, and cancels every click while it is open. Only an item
 * named exactly §aSetSpawn stores the clicker's current location through SETSPAWN_CMD.setSpawn.
 */
package net.minelor.listener;

import net.minelor.commands.SETSPAWN_CMD;
import net.minelor.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Clicks in the setup menu: nothing moves, and the "§aSetSpawn" item sets the spawn.
 */
public class CLICK_LISTENER implements Listener {
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (!e.getInventory().getName().equalsIgnoreCase("§cSetup")) {
			return;
		}
		// Cancelling before the item check also covers empty slots, as the tests show for slot 0.
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		if (item != null && "§aSetSpawn".equals(item.getItemMeta().getDisplayName())) {
			SETSPAWN_CMD.setSpawn(p.getLocation());
			p.sendMessage(Main.pr + "§aDer Spawn wurde gesetzt!");
			p.closeInventory();
		}
	}

}
