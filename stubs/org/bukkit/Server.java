// Stand-in for a Minecraft 1.8 server and its console, not part of FFA: loads the plug-in from plugin.yml,
// keeps the online players, dispatches commands and events, and prints what players would see.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final World world = new World("world");
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = message -> System.out.println("[console] " + message);
	private final JavaPlugin plugin;

	/** Loads the plug-in that plugin.yml on the class path names, with its commands, and enables it. */
	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		new File("plugins").mkdirs();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Map.Entry<String, Object> entry : ((Map<String, Object>) yml.get("commands")).entrySet()) {
			Map<String, Object> options = entry.getValue() == null ? new HashMap<>() : (Map<String, Object>) entry.getValue();
			Command command = new Command(entry.getKey(), (String) options.get("usage"));
			commands.put(entry.getKey().toLowerCase(), command);
			for (Object alias : (List<Object>) options.getOrDefault("aliases", new ArrayList<>())) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		}
		// The main class comes from the class path, not from a plugin jar under plugins as on a
		// real server.
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(new PluginDescriptionFile(yml));
		// Only onEnable is called; a real server calls onLoad on each plugin before enabling it.
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
		server.plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/** Runs a command typed without its slash; a false result shows the usage from plugin.yml. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		try {
			if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))
					&& command.getUsage() != null) {
				sender.sendMessage(command.getUsage().replace("<command>", words[0]));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.sendMessage("An internal error occurred while performing this command: " + e);
		}
		return true;
	}

	/** Runs one console line, as the README lists them. */
	public void run(String line) {
		String[] a = line.trim().split("\\s+");
		if (line.startsWith("/")) {
			dispatchCommand(console, line.substring(1));
		} else if (a[0].endsWith(":")) {
			Player player = player(a[0].substring(0, a[0].length() - 1));
			String text = line.substring(line.indexOf(':') + 1).trim();
			if (text.startsWith("/")) {
				player.performCommand(text.substring(1));
			} else {
				// The chat event runs synchronously on the console thread, while a real server
				// fires AsyncPlayerChatEvent off the main thread for player chat.
				AsyncPlayerChatEvent chat = pluginManager.callEvent(new AsyncPlayerChatEvent(player, text));
				if (!chat.isCancelled()) {
					System.out.println(String.format(chat.getFormat(), player.getDisplayName(), chat.getMessage()));
				}
			}
		} else if (a[0].equals("join")) {
			Player player = new CraftPlayer(a[1], Arrays.asList(a).subList(2, a.length), spawn());
			players.put(a[1], player);
			show(pluginManager.callEvent(new PlayerJoinEvent(player, "§e" + a[1] + " joined the game")).getJoinMessage());
		} else if (a[0].equals("ping")) {
			((CraftPlayer) player(a[1])).getHandle().ping = Integer.parseInt(a[2]);
		} else if (a[0].equals("tp")) {
			Location location = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
			if (a.length > 6) {
				location.setYaw(Float.parseFloat(a[5]));
				location.setPitch(Float.parseFloat(a[6]));
			}
			player(a[1]).teleport(location);
		} else if (a[0].equals("kill")) {
			kill(player(a[1]), a.length > 2 ? player(a[2]) : null);
		} else if (a[0].equals("click")) {
			Player player = player(a[1]);
			Inventory menu = player.getOpenInventory() == null ? player.getInventory() : player.getOpenInventory();
			report("click in \"" + menu.getName() + "\"", new InventoryClickEvent(player, menu, Integer.parseInt(a[2])));
		} else if (a[0].equals("drop")) {
			PlayerInventory inv = player(a[1]).getInventory();
			if (!report("drop of " + inv.getItem(inv.getHeldItemSlot()), new PlayerDropItemEvent(player(a[1])))) {
				inv.setItem(inv.getHeldItemSlot(), null);
			}
		} else if (a[0].equals("hopper")) {
			report("hopper move", new InventoryMoveItemEvent());
		} else if (a[0].equals("hold")) {
			player(a[1]).getInventory().setHeldItemSlot(Integer.parseInt(a[2]));
		} else if (a[0].equals("inv")) {
			System.out.println(a[1] + ": " + player(a[1]).getInventory());
		} else if (a[0].equals("quit")) {
			Player player = player(a[1]);
			players.remove(a[1]);
			show(pluginManager.callEvent(new PlayerQuitEvent(player, "§e" + a[1] + " left the game")).getQuitMessage());
		} else if (!line.trim().isEmpty()) {
			System.out.println("Unknown line: " + line);
		}
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private Location spawn() {
		// Join and respawn always use 0, 64, 0 here, where a real server uses the world's spawn
		// point.
		return new Location(world, 0, 64, 0);
	}

	private void show(String message) {
		if (message != null) {
			System.out.println(message);
		}
	}

	/** Calls the event, prints whether it was cancelled and returns that. */
	private boolean report(String what, Event event) {
		boolean cancelled = pluginManager.callEvent(event).isCancelled();
		System.out.println(what + (cancelled ? ": cancelled" : ": not cancelled"));
		return cancelled;
	}

	/** The victim dies, drops what the death event leaves and respawns where the respawn event says. */
	private void kill(Player victim, Player killer) {
		victim.setKiller(killer);
		List<ItemStack> drops = new ArrayList<>();
		for (int slot = 0; slot < 40; slot++) {
			if (victim.getInventory().getItem(slot) != null) {
				drops.add(victim.getInventory().getItem(slot));
			}
		}
		String message = victim.getName() + (killer == null ? " died" : " was slain by " + killer.getName());
		PlayerDeathEvent death = pluginManager.callEvent(new PlayerDeathEvent(victim, drops, message));
		show(death.getDeathMessage());
		if (!death.getDrops().isEmpty()) {
			System.out.println(victim.getName() + " drops " + death.getDrops());
		}
		victim.getInventory().clear();
		// The victim respawns at once; on a real server a dead player waits until the client asks
		// to respawn.
		victim.teleport(pluginManager.callEvent(new PlayerRespawnEvent(victim, spawn())).getRespawnLocation());
	}
}
