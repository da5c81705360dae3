/*
 * A permission-checked command and two static helpers share one YAML file. setSpawn writes a
 * location's world name, coordinates, yaw and pitch under Spawn.*. getSpawn reloads the file on
 * each call and rebuilds the Location, so a spawn set here or from the setup menu is seen by the
 * next join or respawn at once.
 */
package net.minelor.commands;

import java.io.File;
import java.io.IOException;

import net.minelor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Stores the sender's location as the spawn in plugins/FFA/Position/loc.yml, under the keys that
 * RESPAWN_LISTENER reads.
 */
public class SETSPAWN_CMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("setspawn.*")) {
			p.sendMessage(Main.noperm);
			return true;
		}
		setSpawn(p.getLocation());
		p.sendMessage(Main.pr + "§aDer Spawn wurde gesetzt!");
		return true;
	}
	
	public static void setSpawn(Location loc) {
		// The relative path resolves against the server's working directory, not the plugin's data
		// folder object.
		File file = new File("plugins/FFA/Position/", "loc.yml");
		// Loading first keeps any other keys already in loc.yml when the file is written back; a
		// missing file loads as empty.
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Spawn.world", loc.getWorld().getName());
		cfg.set("Spawn.x", loc.getX());
		cfg.set("Spawn.y", loc.getY());
		cfg.set("Spawn.z", loc.getZ());
		cfg.set("Spawn.yaw", loc.getYaw());
		cfg.set("Spawn.pitch", loc.getPitch());
		try {
			// A failed write is only printed, so the caller still sends its success message.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The stored spawn, or null while loc.yml holds none in a loaded world.
	 */
	public static Location getSpawn() {
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/FFA/Position/", "loc.yml"));
		World w = Bukkit.getWorld(cfg.getString("Spawn.world"));
		if (w == null) {
			return null;
		}
		Location loc = new Location(w, cfg.getDouble("Spawn.x"), cfg.getDouble("Spawn.y"), cfg.getDouble("Spawn.z"));
		// YAML stores yaw and pitch as doubles, so they are cast back: a saved 90.0 reads as
		// 90.0f.
		loc.setYaw((float) cfg.getDouble("Spawn.yaw"));
		loc.setPitch((float) cfg.getDouble("Spawn.pitch"));
		return loc;
	}

}
