// Stand-in for the Bukkit API: only the members this plugin calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	UUID getUniqueId();

	boolean hasPermission(String name);

	World getWorld();

	Location getLocation();

	boolean teleport(Location location);

	void setFallDistance(float distance);
}
