/*
 * Places every respawning player at the spawn stored under the Spawn section of
 * plugins/FFA/Position/loc.yml, then refills their inventory. A player whose name is a key in
 * SAVE_CMD.save gets that saved array back, with unbreakable iron armour on top, five arrows in
 * slot 8 and a named flint and steel in slot 7. Every other player goes through InGame.playinv
 * instead.
 */
package net.minelor.listener;

import java.io.File;

import net.minelor.commands.SAVE_CMD;
import net.minelor.inventory.InGame;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RESPAWN_LISTENER implements Listener{
  
  @EventHandler
  public void onRespawn(PlayerRespawnEvent e){
    Player p = e.getPlayer();
    
    // The file is read again on every respawn, so edits to loc.yml apply without a reload; keys
    // that are absent read as null for the world name and 0 for each number.
    File file = new File("plugins/FFA/Position/", "loc.yml"); 
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    String w = cfg.getString("Spawn.world");
    double x = cfg.getDouble("Spawn.x");
    double y = cfg.getDouble("Spawn.y");
    double z = cfg.getDouble("Spawn.z");
    double yaw = cfg.getDouble("Spawn.yaw");
    double pitch = cfg.getDouble("Spawn.pitch");
    
     
    Location loc = new Location(Bukkit.getWorld(w), x, y, z);
    loc.setYaw((float) yaw);
    loc.setPitch((float) pitch);
    
    // Only the stack trace is printed if the location is rejected, so the respawn goes ahead
    // without this location instead of failing the event.
    try{
    e.setRespawnLocation(loc);
    }catch(NullPointerException | IllegalArgumentException ex){
      ex.printStackTrace();
    }
    
    // Saved kits are looked up by player name, not by UUID, so a renamed player no longer matches
    // their entry.
    if(SAVE_CMD.save.containsKey(p.getName())){
      p.getInventory().clear();
      p.getInventory().setContents(SAVE_CMD.save.get(p.getName()));
      
      ItemStack Helm = new ItemStack(Material.IRON_HELMET);
      ItemStack Brustpanzer = new ItemStack(Material.IRON_CHESTPLATE);
	  ItemStack Hose = new ItemStack(Material.IRON_LEGGINGS);
	  ItemStack Schuhe = new ItemStack(Material.IRON_BOOTS);

	  ItemMeta SchuheMeta = Schuhe.getItemMeta();
	  // Each armour piece gets its own meta marked unbreakable, and the meta has to be set back on
	  // the stack for the flag to stick.
	  SchuheMeta.spigot().setUnbreakable(true);
      Schuhe.setItemMeta(SchuheMeta);
	  
	  ItemMeta HelmMeta = Helm.getItemMeta();
	  HelmMeta.spigot().setUnbreakable(true);
	  Helm.setItemMeta(HelmMeta);
	  
	 
	  ItemMeta BrustpanzerMeta = Brustpanzer.getItemMeta();
	  BrustpanzerMeta.spigot().setUnbreakable(true);
	  Brustpanzer.setItemMeta(BrustpanzerMeta);
	  
	  ItemMeta HoseMeta = Hose.getItemMeta();
      HoseMeta.spigot().setUnbreakable(true);
	  Hose.setItemMeta(HoseMeta);
      
      ItemStack Fire = new ItemStack(Material.FLINT_AND_STEEL);
      ItemMeta FireMeta = Fire.getItemMeta();
      // Flint and steel has 64 uses, so a damage of 63 leaves this one with a single use.
      Fire.setDurability((short) 63);
      FireMeta.setDisplayName("§6Feuerzeug");
 	  Fire.setItemMeta(FireMeta);
      
      p.getInventory().setHelmet(Helm);
      p.getInventory().setChestplate(Brustpanzer);
      p.getInventory().setLeggings(Hose);
      p.getInventory().setBoots(Schuhe);
       // Clearing every arrow and flint and steel from the restored contents first means the fixed
       // slots 8 and 7 hold the only copies.
       p.getInventory().remove(Material.ARROW);
       p.getInventory().remove(Material.FLINT_AND_STEEL);
       p.getInventory().setItem(8, new ItemStack(Material.ARROW, 5));
       p.getInventory().setItem(7, Fire);
       // Sends the changed inventory to the client so the new items show at once.
       p.updateInventory();
      // Returning here skips the default kit from InGame.playinv.
      return;
    }
    InGame.playinv(p);
  }

}
