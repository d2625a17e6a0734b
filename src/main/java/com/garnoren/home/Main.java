/*
 * Registers an executor for each of the home, sethome and delhome commands when the plugin is
 * enabled, then logs that the plugin is active.
 */
package com.garnoren.home;

import com.garnoren.home.commands.Home;
import com.garnoren.home.commands.delHome;
import com.garnoren.home.commands.setHome;
import com.garnoren.home.utils.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		getCommand("home").setExecutor(new Home());
		getCommand("sethome").setExecutor(new setHome());
		getCommand("delhome").setExecutor(new delHome());
		new Logger().info("Plugin aktiviert!");
	}
}
