// Stand-in for the Bukkit API: only the members this plugin calls.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;

public interface Server {

	World getWorld(String name);

	ConsoleCommandSender getConsoleSender();

	PluginCommand getPluginCommand(String name);
}
