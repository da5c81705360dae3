// Stand-in for a command that plugin.yml declares.
package org.bukkit.command;

public class Command {
	private final String name;
	private final String usage;
	/**
	 * Null until set; Bukkit defaults it to the plug-in.
	 */
	private CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public String getUsage() {
		return usage;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
