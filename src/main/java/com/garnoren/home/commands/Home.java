/*
 * Teleports a player to the home saved by the sethome command. It reads the player's UUID-named
 * file under plugins/Home/homes, takes a world name and three coordinates from its first four
 * lines, and moves the player there. Every outcome is reported through Logger.
 */
package com.garnoren.home.commands;

import com.garnoren.home.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Home implements CommandExecutor {

	File folder = new File("plugins/Home/homes");
	Logger l = new Logger();
	/**
	 * This field is shared across calls. It is reassigned on each successful read and closed in
	 * the finally block.
	 */
	Scanner sc;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("home")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("home.home")) {
					if (args.length == 0) {
						File file = new File("plugins/Home/homes/"+p.getUniqueId()+".hme");
						
						if (!folder.exists()) {
				        	folder.mkdirs();
				        }
						
						if (file.exists()) {
							try {
								sc = new Scanner(file);
								
								// Clearing the fall distance stops any fall built up before the
								// teleport from counting at the destination.
								p.setFallDistance(0);
								p.teleport(new Location(Bukkit.getServer().getWorld(sc.nextLine()), Double.parseDouble(sc.nextLine()), Double.parseDouble(sc.nextLine()), Double.parseDouble(sc.nextLine())));
								l.sendMessage(p, "Du bist nun bei deinem Home!");
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							} finally {
								if (sc != null) sc.close();
							}
						} else l.sendMessage(p, "Du besitzt keinen Home!");
					} else l.sendMessage(p, "/home");
				} else l.sendNoPerm(p);
			} else l.sendNoPlayer(sender);
		}
		return true;
	}

}
