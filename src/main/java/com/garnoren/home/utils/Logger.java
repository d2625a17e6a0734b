/*
 * Prefixes every message with a colored tag, using Minecraft section-sign color codes, and sends
 * it to a player, any command sender, or the server console.
 */
package com.garnoren.home.utils;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Logger {

	String prefix;
	
	public Logger() {
		prefix = "§e[§cWarp§e]§r ";
	}
	
	public void info(String info) {
		Bukkit.getServer().getConsoleSender().sendMessage(prefix+"INFO - "+info);
	}
	
	public void sendMessage(Player p, String message) {
		p.sendMessage(prefix+message);
	}
	
	public void sendNoPerm(Player p) {
		p.sendMessage(prefix+"Dazu hast du keine Berechtigung!");
	}
	
	public void sendNoPlayer(CommandSender s) {
		s.sendMessage(prefix+"Du bist kein Spieler!");
	}
}
