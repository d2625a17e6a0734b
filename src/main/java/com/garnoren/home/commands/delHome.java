/*
 * Removes the player's saved home file for the delhome command, after the same permission and
 * argument checks as the other home commands.
 */
package com.garnoren.home.commands;

import com.garnoren.home.utils.Logger;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class delHome implements CommandExecutor {
	File folder = new File("plugins/Home/homes");
	Logger l = new Logger();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("delhome")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("home.delhome")) {
					if (args.length == 0) {
						File file = new File("plugins/Home/homes/"+p.getUniqueId()+".hme");
						
						if (!folder.exists()) {
				        	folder.mkdirs();
				        }
						
						if (file.exists()) {
							// Success is judged by checking the file again rather than by the
							// return value of delete, so the player gets the error message
							// whenever the file is still present.
							file.delete();
							if (file.exists()) l.sendMessage(p, "Ein Fehler ist aufgetreten, der Home wurde nicht gelöscht. Wenn dieser Fehler nochmal auftritt dann starte den Server neu oder lösche die Datei manuell unter 'plugins/Home/homes/PlayerUUID'.");
							else l.sendMessage(p, "Dein Home wurde gelöscht!");
						} else l.sendMessage(p, "Du besitzt keinen Home!");
					} else l.sendMessage(p, "/delhome");
				} else l.sendNoPerm(p);
			} else l.sendNoPlayer(sender);
		}
		// This always returns true, so Bukkit never prints the command's usage text.
		return true;
	}
}
