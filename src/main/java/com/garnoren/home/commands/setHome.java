/*
 * Saves the player's current world and position as their home, one file per UUID, for the home
 * command to read back. If a home file already exists, it is not overwritten with the new
 * position. Instead its four lines are read and written back.
 */
package com.garnoren.home.commands;

import com.garnoren.home.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setHome implements CommandExecutor {
	
	File folder = new File("plugins/Home/homes");
	StringBuilder sb = new StringBuilder();
	Logger l = new Logger();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("sethome")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("home.sethome")) {
					if (args.length == 0) {
						// A fresh instance gives an empty StringBuilder on each call. Appending to
						// this object's own sb would keep text from earlier commands.
						setHome data = new setHome();
						File file = new File("plugins/Home/homes/"+p.getUniqueId()+".hme");
						
						if (!data.folder.exists()) {
				        	folder.mkdirs();
				        }
						
						// Home file layout: world name, x, y, z, one per line
						if (!file.exists()) {
							try {
				                file.createNewFile();
							} catch (IOException e) {
								e.printStackTrace();
							}
							data.sb.append(p.getWorld().getName());
							data.sb.append("\n");
							data.sb.append(p.getLocation().getX());
							data.sb.append("\n");
							data.sb.append(p.getLocation().getY());
							data.sb.append("\n");
							data.sb.append(p.getLocation().getZ());
							l.sendMessage(p, "Home wurde erstellt!");
						} else {
							// Each coordinate is parsed as a double and appended, which writes it
							// in Java's own double text form, so the rewritten file keeps the
							// layout that Home reads.
							try (Scanner sc = new Scanner(file)) {
								l.sendMessage(p, "Du besitzt bereits ein Home!");
								data.sb.append(sc.nextLine());
								data.sb.append("\n");
								data.sb.append(Double.parseDouble(sc.nextLine()));
								data.sb.append("\n");
								data.sb.append(Double.parseDouble(sc.nextLine()));
								data.sb.append("\n");
								data.sb.append(Double.parseDouble(sc.nextLine()));
							} catch (FileNotFoundException e){
								e.printStackTrace();
							}
						}
						try {
							// Writes whichever text was built above, replacing the file's
							// contents. For a new home this is, for example, world, 10.5, 64.0 and
							// -3.2 on four lines.
							OutputStream stream =  new FileOutputStream(file);
							String s = data.sb.toString();
							stream.write(s.getBytes());
							stream.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else l.sendMessage(p, "/sethome");
				} else l.sendNoPerm(p);
			} else l.sendNoPlayer(sender);
		}
		return true;
	}

}
