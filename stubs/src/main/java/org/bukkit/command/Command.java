// Stand-in for the Bukkit API: only the members this plugin calls.
package org.bukkit.command;

public abstract class Command {

	private final String name;
	protected String usageMessage = "";

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Command setUsage(String usage) {
		usageMessage = usage;
		return this;
	}
}
