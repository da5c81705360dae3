/*
 * Plugin entry point for the FFA game. On enable it prints a banner, writes default MySQL settings
 * into config.yml, binds the command executors, registers the event listeners and then opens the
 * database connection, creating the Stats table if it is missing. Its static fields hold state
 * that other classes read: the chat prefix pr, the no-permission message, the current GameState,
 * the edit player list and a save map of item arrays by name.
 */
package net.minelor.main;

import java.util.ArrayList;
import java.util.HashMap;

import net.minelor.chat.CHAT_FORMAT;
import net.minelor.commands.FIX_CMD;
import net.minelor.commands.PING_CMD;
import net.minelor.commands.SAVE_CMD;
import net.minelor.commands.SETSPAWN_CMD;
import net.minelor.commands.SPEC_CMD;
import net.minelor.commands.Vanish;
import net.minelor.commands.unspec;
import net.minelor.gui.SetupGui;
import net.minelor.gui.StatsGui;
import net.minelor.listener.CLICK_LISTENER;
import net.minelor.listener.DEATH_LISTENER;
import net.minelor.listener.JOIN_LISTENER;
import net.minelor.listener.QUIT_LISTENER;
import net.minelor.listener.RESPAWN_LISTENER;
import net.minelor.listener.Stug;
import net.minelor.mysql.MySQL;
import net.minelor.mysql.Stats;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	 /**
	  * Stays null until ConnectMySQL runs at the end of onEnable.
	  */
	 public static MySQL mysql;
	 public static enum GameState{
	 	LOBBY,
	 	ARBEIT;
	 }
	 public static String pr = "§8§l┃ §5FFA§8 ┃ ";
	 public static String noperm = "§8§l┃ §5FFA§8 ┃ §cDazu hast du keine Rechte!";
	 /**
	  * The field shares the enum's name; where both could fit, Java resolves the name to this
	  * field, and to the enum only in type positions.
	  */
	 public static GameState GameState;
	 public static ArrayList<Player> edit = new ArrayList<>();
	 public static HashMap<String, ItemStack[]> save = new HashMap<String, ItemStack[]>();
	 
	 
	 @Override
	 public void onEnable(){
	 	 System.out.println("+------------------------------+");
	 	 System.out.println("|                              |");
		 System.out.println("|              FFA            |");
		 System.out.println("|        By Sample Crew        |");
		 System.out.println("|         Version: "+ getDescription().getVersion() +"         |");
		 System.out.println("|                              |");
		 System.out.println("+------------------------------+");
         // loadConfig has to run before ConnectMySQL so the MySQL keys already hold at least their
         // default values when they are read.
         loadConfig();   
         registerCommands();
         registerEvents();
         ConnectMySQL();
         
     }
      @Override 
      public void onDisable(){
      
      }
      
      public void registerEvents(){
      	PluginManager pm = Bukkit.getServer().getPluginManager();
      	// Each listener is a new instance, separate from any instance bound as a command executor
      	// below.
      	pm.registerEvents(new Stats(), this);
      	pm.registerEvents(new StatsGui(), this);
      	pm.registerEvents(new JOIN_LISTENER(), this);
      	pm.registerEvents(new DEATH_LISTENER(), this);
      	pm.registerEvents(new RESPAWN_LISTENER(), this);
      	pm.registerEvents(new QUIT_LISTENER(), this);
      	pm.registerEvents(new CLICK_LISTENER(), this);
      	pm.registerEvents(new CHAT_FORMAT(), this);
      	pm.registerEvents(new Stug(), this);
      }
      
      private void registerCommands(){
      	// getCommand returns null for a name not declared in plugin.yml, so each of these names
      	// must be listed there or setExecutor throws a NullPointerException during enable.
      	getCommand("stats").setExecutor(new StatsGui());
      	getCommand("setspawn").setExecutor(new SETSPAWN_CMD());
      	getCommand("setup").setExecutor(new SetupGui());
      	getCommand("save").setExecutor(new SAVE_CMD());
      	getCommand("ping").setExecutor(new PING_CMD());
      	getCommand("spectate").setExecutor(new SPEC_CMD());
      	getCommand("vanish").setExecutor(new Vanish());
        getCommand("fix").setExecutor(new FIX_CMD());
        getCommand("unspec").setExecutor(new unspec());
      }
      
      public void loadConfig(){
        getConfig().options().header("Plugin vom Sample Crew");
      	// The addDefault values, with copyDefaults(true), are written to config.yml only for keys
      	// the file lacks, so values already set there are kept.
      	getConfig().addDefault("MySQL.User", "root");
		getConfig().addDefault("MySQL.Database", "Stats");
		getConfig().addDefault("MySQL.Password", "password");
		getConfig().addDefault("MySQL.Host", "localhost");
        getConfig().createSection("Messages");
		getConfig().options().copyDefaults(true);
		saveConfig();
		// Rereads the file just saved, so getConfig reflects what is on disk.
		reloadConfig();
      }
       public void ConnectMySQL(){
    	 	String host = getConfig().getString("MySQL.Host");
			String user = getConfig().getString("MySQL.User");
			String database = getConfig().getString("MySQL.Database");
			String password = getConfig().getString("MySQL.Password");
			// Values come from config.yml, falling back to the defaults added in loadConfig.
			mysql = new MySQL(host, database, user, password);		
			// The KILL column is wrapped in backticks so MySQL reads it as a column name and not
			// as a keyword.
			mysql.update("CREATE TABLE IF NOT EXISTS Stats(UUID varchar(64), `KILL` int, DEATHS int, COIN int);");
		}
      }
