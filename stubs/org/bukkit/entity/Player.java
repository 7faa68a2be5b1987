// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public record Player(String getName, Location getLocation, boolean isOp, String... permissions) implements CommandSender {
	public boolean hasPermission(String name) { return isOp || List.of(permissions).contains(name); }
	/**
	 * Prints to standard output instead of chat.
	 */
	public void sendMessage(String message) { System.out.println(getName + " <- " + message); }
}
